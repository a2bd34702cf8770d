// Stand-in for the core library's SPP0101P4BO: the business rules of the task SPP0101P4.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0101P4BO extends ProcessoMultitec {
}
