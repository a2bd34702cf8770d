// Plain stand-in for the core library's business object SGC2001BO (accounting): the entries file for Contmatic, not its official layout: one ';'-separated line per entry of the period (number, date, debit, credit, value, history).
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

public class SGC2001BO extends ProcessoMultitec {

	public void exportarArquivo(String pasta, String arquivo, Date ini, Date fim) throws Exception {
		if (pasta == null || arquivo == null) throw new ValidacaoException("Necessário informar a pasta e o arquivo.");
		if (ini == null || fim == null || ini.after(fim)) throw new ValidacaoException("Período inválido.");
		Arquivos.grava(new File(pasta, arquivo), Contabilidade.diario(ini, fim, null), new String[] {"lancamento", "data", "debito", "credito", "valor", "historico"});
	}
}
