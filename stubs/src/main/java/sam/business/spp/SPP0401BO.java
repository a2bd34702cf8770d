// Stand-in for the core library's SPP0401BO: the business rules of the task SPP0401.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0401BO extends ProcessoMultitec {
}
