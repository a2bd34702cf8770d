// Stand-in for the core library's SCF0201P3BO: documents named in a TXT file are brought into a financial movement (plain stand-in of the file layout).
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0201P3BO extends ProcessoMultitec {

	/**
	 * Plain stand-in for the import layout: each line of the TXT file is "type;number;series;instalment;entity code;value" (separated by ;),
	 * naming an open document (Da02) by its type code (Ab15), number, series, instalment and entity code (Ab80); receivables get the first
	 * posting code and description, payables the second; each becomes an entry of the movement on the account, as in SCF0201P1.
	 */
	public void importarDocumentosByTXT(Da20 da20, String arquivo, Ab49 ab49Rec, String descrRec, Ab49 ab49Pag, String descrPag, Da10 conta, Date dtBaixa, Date dtPgto,
			int comporHistorico) throws Exception {
		if (arquivo == null || !new java.io.File(arquivo).isFile()) throw new sam.kernel.exceptions.ValidacaoException("Arquivo não encontrado: " + arquivo);
		sam.kernel.util.MultiMap linhas = new sam.kernel.util.MultiMap("da02, ab49, valor, multa, juros, encargos, desconto, da40, ab23, descr");
		ConsultaSQL sql = new ConsultaSQL();
		for (String l : java.nio.file.Files.readAllLines(new java.io.File(arquivo).toPath(), java.nio.charset.StandardCharsets.ISO_8859_1)) {
			if (l.trim().isEmpty()) continue;
			String[] c = l.split(";", -1);
			if (c.length < 6) throw new sam.kernel.exceptions.ValidacaoException("Linha inválida no arquivo: " + l);
			Object id = sql.valorDe("SELECT da02id FROM Da02 INNER JOIN Ab15 ON ab15id = Da02.da02tipo INNER JOIN Ab80 ON ab80id = Da02.da02ent WHERE ab15codigo = :t AND da02num = :n"
					+ " AND COALESCE(da02serie, '') = :s AND COALESCE(da02parcela, '') = :p AND ab80codigo = :e AND da02dtpgto IS NULL ORDER BY da02id LIMIT 1",
					"t", c[0].trim(), "n", Integer.valueOf(c[1].trim()), "s", c[2].trim(), "p", c[3].trim(), "e", c[4].trim());
			if (id == null) throw new sam.kernel.exceptions.ValidacaoException("Documento não encontrado: " + l);
			Da02 doc = RootDAO.factory.getDa02DAO().findById(((Number) id).longValue());
			int r = linhas.addRow();
			linhas.setValueAt(doc, r, "da02");
			boolean pagar = doc.getDa02rp() != null && doc.getDa02rp().intValue() == 1;
			linhas.setValueAt(pagar ? ab49Pag : ab49Rec, r, "ab49");
			linhas.setValueAt(pagar ? descrPag : descrRec, r, "descr");
			linhas.setValueAt(new Decimal(c[5].trim().replace(",", ".")), r, "valor");
		}
		new SCF0201P1BO().importarDocumentos(linhas, da20, conta, 0, dtPgto, dtBaixa, true, comporHistorico, null, null);
	}
}
