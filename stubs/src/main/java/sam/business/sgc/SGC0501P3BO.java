// Stand-in for the core library's business object SGC0501P3BO (accounting): exporting the period's entries of the accounts in the range to a text file (one ';'-separated line per entry: number, date, debit, credit, value, history).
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

public class SGC0501P3BO extends ProcessoMultitec {

	public void gerarTxt(String pasta, String arquivo, ParametrosWhere whereAb21, Date ini, Date fim) throws Exception {
		if (pasta == null || arquivo == null) throw new ValidacaoException("Necessário informar a pasta e o arquivo.");
		String c = UtilDAO.condicao(whereAb21);
		String ex = c == null ? "" : " AND EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND (" + c + "))";
		ListResultSet rs = Contabilidade.diario(ini, fim, ex, UtilDAO.parametros(whereAb21));
		Arquivos.grava(new File(pasta, arquivo), rs, new String[] {"lancamento", "data", "debito", "credito", "valor", "historico"});
	}
}
