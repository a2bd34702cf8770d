// Stand-in for the core library's SCV3004BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV3004BO extends ProcessoMultitec {
}
