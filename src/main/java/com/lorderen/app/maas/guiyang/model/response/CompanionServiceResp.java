package com.lorderen.app.maas.guiyang.model.response;

import com.lorderen.app.maas.guiyang.model.NoticeBean;
import com.lorderen.app.maas.guiyang.model.PointBean;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.StepBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;

import java.util.List;

/**
 * Snapshot returned by each companion poll. Numeric fields are doubles because the service sends
 * fractions, e.g. a duration of 359.25598.
 */
public class CompanionServiceResp {


    /**
     * "userId": "007", "timeStamp": "2023-06-15 14:33:13", "status": "0", "trafficType": "1", "info": "成功", "infocode": "200",
     * "notice": { "type": "0", "text": "上车靠右停车", "x": 104.65464, "y": 32.747744 }, "transLineRes": {}, "estimateDistance": 2630,
     * "estimateTime": 1506, "segment": { "transits": { "baseName": "101路", "directName": "西昌路" }, "arrivalStation": {} },
     * "offCourse": false, "rePlan": false, "offDistance": 25, "processId": "c803a8d7-1a0d-4f09-af62-cc4991b4020a", "arrived": false,
     * "step": { "stepId": 5470, "startPoint": { "x": 104.651153, "y": 32.74676 }, "endPoint": { "x": 104.658885, "y": 32.748582 },
     * "distance": 748, "duration": 359.25598, "instruction": "沿苏州南街步行432米到达苏州中路", "notice": { "type": "3", "text": "右转上坡", "x":
     * 104.65481, "y": 32.747723 } }, "remainSteps": [ { "stepId": 5470, "startPoint": { "x": 104.651153, "y": 32.74676 }, "endPoint": {
     * "x": 104.658885, "y": 32.748582 }, "distance": 748, "duration": 359.25598, "instruction":
     * "沿苏州南街步行432米到达苏州中路", "notice": { "type": "3", "text": "右转上坡", "x": 104.65481, "y": 32.747723 } } ], "segments": {} }
     */

    public String userId;
    public String timeStamp;
    public String status;
    public String trafficType;
    public String info;
    public String infocode;
    public NoticeBean notice;
    public TransitBean transLineRes;
    public double estimateDistance;
    public double estimateTime;
    public SegmentBean segment;
    /**
     * offCourse and rePlan are separate flags; offDistance gives the distance off the route, 25 in
     * the sample.
     */
    public boolean offCourse;
    public boolean rePlan;
    public double offDistance;
    public String processId;
    public boolean arrived;
    public double travelTime;       //已经行走的时间
    public double travelDistance;   //已经行走的距离
    public StepBean step;
    public NoticeBean nextNotice;
    public PointBean nextPoint;
    public String etaTotalDistanceText;
    public String etaTotalDurationText;
    /**
     * Total distance and duration arrive both as numbers and as preformatted text; use the numbers
     * for arithmetic.
     */
    public double etaTotalDistance;
    public double etaTotalDuration;
    public String estArrivalTime;
    public double etaStepDistance;
    public double etaStepTime;
    public int segmentIndex;
    /**
     * stepId : 5470
     * startPoint : {"x":104.651153,"y":32.74676}
     * endPoint : {"x":104.658885,"y":32.748582}
     * distance : 748
     * duration : 359.25598
     * instruction : 沿苏州南街步行432米到达苏州中路
     * notice : {"type":"3","text":"右转上坡","x":104.65481,"y":32.747723}
     */

    public List<StepBean> remainSteps;
    /**
     * In the sample, remainSteps starts with the current step (stepId 5470 in both), so the list
     * includes the step now being walked.
     */
    public List<SegmentBean> segments;
}
