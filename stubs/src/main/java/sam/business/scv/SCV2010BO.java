// Stand-in for the core library's SCV2010BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV2010BO extends ProcessoMultitec {
}
