// Stand-in for the core library's SCV3017BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV3017BO extends ProcessoMultitec {
}
