// Stand-in for the core library's business object SGC1104BO (accounting): cancelling the last fiscal year's closing: DATAULTEXENC goes back one year, the cancelled date becomes the next to close.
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

public class SGC1104BO extends ProcessoMultitec {

	public void cancelarEncerramentoExercicio(Date ultimo) throws Exception {
		if (ultimo == null) throw new ValidacaoException("Não existe exercício encerrado.");
		Calendar c = new GregorianCalendar();
		c.setTime(ultimo);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		ultimo = c.getTime();
		c.add(Calendar.YEAR, -1);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		sam.business.cgs.Ab01BO ab01 = new sam.business.cgs.Ab01BO();
		ab01.atualizarParametro("DATAPROXEXENC", "SGC", f.format(ultimo));
		ab01.atualizarParametro("DATAULTEXENC", "SGC", f.format(c.getTime()));
	}
}
