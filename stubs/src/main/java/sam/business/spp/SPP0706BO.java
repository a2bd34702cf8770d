// Stand-in for the core library's SPP0706BO: the business rules of the task SPP0706.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0706BO extends ProcessoMultitec {
}
