// Stand-in for the core library's SCV0210BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV0210BO extends ProcessoMultitec {
}
