// Stand-in for the core library's SPP0709BO: the business rules of the task SPP0709.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0709BO extends ProcessoMultitec {
}
