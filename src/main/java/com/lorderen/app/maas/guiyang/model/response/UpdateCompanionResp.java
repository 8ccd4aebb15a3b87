/*
 * Snapshot of a guided trip in progress: distance and time travelled so far, remaining estimates
 * for the whole trip and for the current step, the current and next notice, the next point, the
 * current segment together with its segmentIndex within segments, the current step and
 * remainSteps, and flags for arrival, leaving the route and replanning. It has no logic; the
 * nested beans carry the route detail.
 */
package com.lorderen.app.maas.guiyang.model.response;

import com.lorderen.app.maas.guiyang.model.NoticeBean;
import com.lorderen.app.maas.guiyang.model.PointBean;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.StepBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;

import java.util.List;

public class UpdateCompanionResp {

    public boolean arrived;
    public int estimateDistance;
    public int estimateTime;
    /**
     * Step-level figures; the etaTotal fields cover the whole remaining trip and also come as
     * ready-made display strings.
     */
    public int etaStepDistance;
    public int etaStepTime;
    public int etaTotalDistance;
    public String etaTotalDistanceText;
    public int etaTotalDuration;
    public String etaTotalDurationText;
    public String infocode;
    public String info;
    public NoticeBean nextNotice;
    public PointBean nextPoint;
    public NoticeBean notice;
    public boolean offCourse;
    public int offDistance;
    public boolean rePlan;
    public SegmentBean segment;
    public int segmentIndex;
    public List<SegmentBean> segments;
    public String status;
    public StepBean step;
    public String timeStamp;
    public String trafficType;
    public TransitBean transLineRes;
    public int travelDistance;
    public int travelTime;
    public String userId;
    public List<StepBean> remainSteps;
    public String processId;
}
