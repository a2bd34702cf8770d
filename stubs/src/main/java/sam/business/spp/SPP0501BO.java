// Stand-in for the core library's SPP0501BO: the business rules of the task SPP0501.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0501BO extends ProcessoMultitec {
}
