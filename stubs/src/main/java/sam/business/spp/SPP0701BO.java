// Stand-in for the core library's SPP0701BO: the business rules of the task SPP0701.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0701BO extends ProcessoMultitec {
}
