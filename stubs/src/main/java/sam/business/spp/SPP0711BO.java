// Stand-in for the core library's SPP0711BO: the business rules of the task SPP0711.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0711BO extends ProcessoMultitec {
}
