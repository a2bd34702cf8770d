// Stand-in for the core library's CGS1010P3BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1010P3BO extends ProcessoMultitec {
}
