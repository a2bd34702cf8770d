// Stand-in for the core library's SPP0702BO: the business rules of the task SPP0702.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0702BO extends ProcessoMultitec {
}
