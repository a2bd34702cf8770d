// Stand-in for the core library's SPP0602BO: the business rules of the task SPP0602.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0602BO extends ProcessoMultitec {
}
