// Stand-in for the core library's SPP0101BO: the business rules of the task SPP0101.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0101BO extends ProcessoMultitec {
}
