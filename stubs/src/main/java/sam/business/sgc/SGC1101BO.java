// Stand-in for the core library's business object SGC1101BO (accounting): choosing the next fiscal year to close (parameter DATAPROXEXENC, the last day of the month given).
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
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class SGC1101BO extends ProcessoMultitec {

	public void determinarExercicioEncerrar(Date ultimo, Date proximo) throws Exception {
		if (proximo == null) throw new ValidacaoException("Necessário informar a data do próximo exercício a encerrar.");
		if (ultimo != null && !proximo.after(ultimo)) throw new ValidacaoException("A data do próximo exercício a encerrar deve ser posterior à do último exercício encerrado.");
		Calendar c = new GregorianCalendar();
		c.setTime(proximo);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		new sam.business.cgs.Ab01BO().atualizarParametro("DATAPROXEXENC", "SGC", new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
	}
}
