// Stand-in for the core library's SPP0301BO: the business rules of the task SPP0301.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0301BO extends ProcessoMultitec {
}
