// Stand-in for the core library's SCV5003BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV5003BO extends ProcessoMultitec {
}
