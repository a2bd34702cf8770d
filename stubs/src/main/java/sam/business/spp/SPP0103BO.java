// Stand-in for the core library's SPP0103BO: the business rules of the task SPP0103.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0103BO extends ProcessoMultitec {
}
