// Stand-in for the core library's SPP0601BO: the business rules of the task SPP0601.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0601BO extends ProcessoMultitec {
}
