// Stand-in for the core library's SPP0101P5BO: the business rules of the task SPP0101P5.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0101P5BO extends ProcessoMultitec {
}
