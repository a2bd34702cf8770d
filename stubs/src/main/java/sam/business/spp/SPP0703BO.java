// Stand-in for the core library's SPP0703BO: the business rules of the task SPP0703.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0703BO extends ProcessoMultitec {
}
