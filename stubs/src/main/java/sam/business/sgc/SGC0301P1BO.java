// Stand-in for the core library's business object SGC0301P1BO (accounting): importing lots from text files (one ';'-separated line per entry: date ddMMyyyy, debit code, credit code, value, history).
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

public class SGC0301P1BO extends ProcessoMultitec {

	public void importarTXT(String pasta, MultiMap lotes, ControleThread ct) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
		for (int i = 0; i < lotes.size(); i++) {
			File arq = new File(pasta, lotes.getValorString(i, "arquivo"));
			if (!arq.isFile()) throw new ValidacaoException("Arquivo não encontrado: " + arq);
			Eb07 lote = Lotes.lote(null, lotes.getValorString(i, "nome"), lotes.getValorDate(i, "data"), "SGC0301P1");
			Decimal soma = new Decimal(0);
			int n = 0;
			for (String linha : java.nio.file.Files.readAllLines(arq.toPath(), StandardCharsets.ISO_8859_1)) {
				n++;
				if (linha.trim().isEmpty()) continue;
				String[] c = linha.split(";", -1);
				if (c.length < 4) throw new ValidacaoException("Linha " + n + " do arquivo " + arq.getName() + " inválida.");
				Ab21 deb = c[1].trim().isEmpty() ? null : RootDAO.factory.getAb21DAO().findByUniqueKey(c[1].trim());
				Ab21 cred = c[2].trim().isEmpty() ? null : RootDAO.factory.getAb21DAO().findByUniqueKey(c[2].trim());
				if ((deb == null && !c[1].trim().isEmpty()) || (cred == null && !c[2].trim().isEmpty()))
					throw new ValidacaoException("Linha " + n + " do arquivo " + arq.getName() + ": conta contábil não encontrada.");
				Decimal v = new Decimal(c[3].trim().replace(',', '.'));
				Lotes.lancamento(lote, f.parse(c[0].trim()), deb, cred, v, c.length > 4 ? c[4] : null, null);
				soma = soma.sum(v);
			}
			Lotes.somaValor(lote, soma);
		}
	}
}
