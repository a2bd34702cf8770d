// Stand-in for the core library's SCV2011BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV2011BO extends ProcessoMultitec {
}
