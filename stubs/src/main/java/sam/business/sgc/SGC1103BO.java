// Stand-in for the core library's business object SGC1103BO (accounting): closing the fiscal year: DATAULTEXENC takes the date of the year to close (entries up to it are refused from then on) and DATAPROXEXENC moves one year on.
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

public class SGC1103BO extends ProcessoMultitec {

	public void encerrarExercicio(Date proximo) throws Exception {
		if (proximo == null) throw new ValidacaoException("Não foi determinado o exercício a encerrar (SGC1101).");
		Calendar fim = new GregorianCalendar();
		fim.setTime(proximo);
		fim.set(Calendar.DAY_OF_MONTH, fim.getActualMaximum(Calendar.DAY_OF_MONTH));
		proximo = fim.getTime();
		String d = new SimpleDateFormat("dd/MM/yyyy").format(proximo);
		sam.business.cgs.Ab01BO ab01 = new sam.business.cgs.Ab01BO();
		ab01.atualizarParametro("DATAULTEXENC", "SGC", d);
		Calendar c = new GregorianCalendar();
		c.setTime(proximo);
		c.add(Calendar.YEAR, 1);
		ab01.atualizarParametro("DATAPROXEXENC", "SGC", new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
		Contabilidade.recompoeSinteticas();
	}
}
