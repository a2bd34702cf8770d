// Stand-in for the core library's business object Eb02BO (accounting): checks on the balances.
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class Eb02BO extends ProcessoMultitec {

	/** Whether assets and liabilities match: all the balances (opening and monthly), debits minus credits, add up to zero. */
	public boolean verificarAtivoPassivo() {
		Decimal d = Contabilidade.dec(Contabilidade.sql().valorDe("SELECT COALESCE(sum(COALESCE(eb02vlrdeb, 0) - COALESCE(eb02vlrcred, 0)), 0) FROM Eb02 WHERE "
				+ Contabilidade.we(Eb02.class, null), "empresa", RootDAO.idEmpresa(Eb02.class)));
		return d.signum() == 0;
	}
}
