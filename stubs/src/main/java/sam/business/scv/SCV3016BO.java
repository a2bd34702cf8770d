// Stand-in for the core library's SCV3016BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV3016BO extends ProcessoMultitec {
}
