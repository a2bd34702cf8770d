// Stand-in for the core library's CGS5021P3BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS5021P3BO extends ProcessoMultitec {
}
