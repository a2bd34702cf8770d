// Stand-in for the core library's SCE0201BO: the entries and exits typed in SCE0201 recorded as stock postings, and the collector's text file read into item lines (Bc02, Bc03).
package sam.business.sce;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc04;

public class SCE0201BO extends ProcessoMultitec {

	/**
	 * Records each posting (Bc02BO.gravarMovimento: the balance moves with it); the dates were confirmed by the screen. The screen
	 * carries the quantity and the document's unit and total in the value fields that the CAS parameters CAMPOQTDESCE, CAMPODOCUNIT
	 * and CAMPODOCTOTAL name: they become the posting's quantity, unit cost and cost.
	 */
	public void gravarLancamentos(List<Bc02> lancamentos, Date[] datas) throws Exception {
		if (lancamentos == null || lancamentos.isEmpty()) throw new ValidacaoException("Não há itens a serem gravados.");
		Decimal qt = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		Decimal unit = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
		Decimal total = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
		for (Bc02 bc02 : lancamentos) {
			if (qt != null && vazio(bc02.getBc02qt())) bc02.setBc02qt(bc02.getValor(qt.intValue()));
			if (unit != null && vazio(bc02.getBc02custounit())) bc02.setBc02custounit(bc02.getValor(unit.intValue()));
			if (total != null && vazio(bc02.getBc02custo())) bc02.setBc02custo(bc02.getValor(total.intValue()));
			if (vazio(bc02.getBc02qt())) throw new ValidacaoException("Não há quantidade para o item " + bc02.getAb50ByBc02item().getAb50codigo() + ".");
		}
		new Bc02BO().gravarLancamentosEstoque(lancamentos, datas);
	}

	private static boolean vazio(Decimal d) {
		return d == null || d.compareTo(0) == 0;
	}

	/**
	 * The lines of the collector's file (fields separated by the collector's separator, ";" when it has none: item code; quantity;
	 * lot; serial; unit price) as item lines: mps, idItem, quantidade, unitario, total, idCentroCusto, status, idLocal, lote, serie;
	 * status and local are the collector's fixed ones, the lot and serial its fixed ones when the line has none.
	 */
	public MultiMap importarTXT(String arquivo, Bc04 coletor) throws Exception {
		if (arquivo == null || !new java.io.File(arquivo).isFile()) throw new ValidacaoException("Arquivo " + arquivo + " não encontrado.");
		String sep = coletor != null && coletor.getBc04separador() != null && coletor.getBc04separador().length() > 0 ? coletor.getBc04separador() : ";";
		MultiMap itens = new MultiMap("mps, idItem, quantidade, unitario, total, idCentroCusto, status, idLocal, lote, serie");
		ConsultaSQL sql = new ConsultaSQL();
		try (BufferedReader in = new BufferedReader(new FileReader(arquivo))) {
			String linha;
			int n = 0;
			while ((linha = in.readLine()) != null) {
				n++;
				verificaCancelamento();
				if (linha.trim().isEmpty()) continue;
				String[] c = linha.split(java.util.regex.Pattern.quote(sep), -1);
				Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50codigo = :c AND " + UtilDAO.whereEmpresa(Ab50.class, null) + " ORDER BY ab50id", "c", c[0].trim(), "empresa",
						RootDAO.idEmpresa(Ab50.class));
				if (ab50 == null) throw new ValidacaoException("Item " + c[0].trim() + " não cadastrado (linha " + n + ").");
				Decimal qt = numero(c, 1), unit = numero(c, 4);
				int i = itens.addRow();
				itens.setValueAt(ab50.getAb50mps() == null || ab50.getAb50mps() == 0 ? "M" : ab50.getAb50mps() == 1 ? "P" : "S", i, "mps");
				itens.setValueAt(ab50.getAb50id(), i, "idItem");
				itens.setValueAt(qt, i, "quantidade");
				itens.setValueAt(unit, i, "unitario");
				itens.setValueAt(qt.multiply(unit).round(2), i, "total");
				itens.setValueAt(coletor == null || coletor.getAb54() == null ? null : coletor.getAb54().getAb54id(), i, "status");
				itens.setValueAt(coletor == null || coletor.getAb19() == null ? null : coletor.getAb19().getAb19id(), i, "idLocal");
				itens.setValueAt(c.length > 2 && c[2].trim().length() > 0 ? c[2].trim() : coletor == null ? null : coletor.getBc04lotefix(), i, "lote");
				itens.setValueAt(c.length > 3 && c[3].trim().length() > 0 ? c[3].trim() : coletor == null ? null : coletor.getBc04seriefix(), i, "serie");
			}
		}
		return itens;
	}

	private static Decimal numero(String[] c, int i) {
		if (c.length <= i || c[i].trim().isEmpty()) return new Decimal(0);
		String t = c[i].trim();
		return new Decimal(t.contains(",") ? t.replace(".", "").replace(",", ".") : t);
	}
}
