// Stand-in for the core library's SCE0401BO: inventory counts, read from a text file and posted as the differences to the balances.
package sam.business.sce;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc032;
import sam.vo.sce.Bc04;

public class SCE0401BO extends ProcessoMultitec {

	/**
	 * Reads the counted quantities of a file, one line per item (code; quantity; lot; serial, separated by the layout's separator), the
	 * lines of one balance summed, each beside the balance it counts (item, the status and local given, lot, serial) as the screen lists
	 * balances: its balance on the date, the count (inventario) and the difference, bc03id -1 when the item has no such balance. A check
	 * (checagem) keeps status and local only where given, as the screen matches its rows by them.
	 */
	public MultiMap importarTXT(String arquivo, Bc04 layout, Ab54 status, Ab19 local, int ano, int mes, int dia, boolean checagem) throws Exception {
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o arquivo.");
		Date data = new GregorianCalendar(ano, mes - 1, dia).getTime(), inicio = new GregorianCalendar(ano, mes - 1, 1).getTime();
		MultiMap m = new MultiMap("bc03item, bc03stat, bc03local, lote, serie, numero, bc032tipo, bc032ent, inventario, mps, saldo, diferenca, codigo, descricao, umu, "
				+ "status, local, tipo, documento, entidade, nome, bc03id");
		Map<String, Integer> linhas = new HashMap<>();
		leTXT(arquivo, layout, (c, ab50) -> {
			String lote = c.length > 2 && c[2].trim().length() > 0 ? c[2].trim() : null, serie = c.length > 3 && c[3].trim().length() > 0 ? c[3].trim() : null;
			Decimal qt = new Decimal(c.length > 1 ? c[1].trim().replace(",", ".") : "0");
			ListResultSet s = RootDAO.factory.getBc03DAO().findIdsByItemANDStatusAndLocalAndLoteAndSerie(ab50.getAb50id(), null, null, null, null, null, null);
			int j = 0;
			while (j < s.size() && !((status == null || status.getAb54id().equals(s.getLong(j, "bc03stat"))) && (local == null || local.getAb19id().equals(s.getLong(j, "bc03local")))
					&& Objects.equals(lote, s.getString(j, "bc03lote")) && Objects.equals(serie, s.getString(j, "bc03serie")))) j++;
			boolean tem = j < s.size();
			Long st = status != null ? status.getAb54id() : tem && !checagem ? s.getLong(j, "bc03stat") : null;
			Long lc = local != null ? local.getAb19id() : tem && !checagem ? s.getLong(j, "bc03local") : null;
			String chave = ab50.getAb50id() + "|" + st + "|" + lc + "|" + lote + "|" + serie;
			Integer i = linhas.get(chave);
			if (i != null) {
				m.setValueAt(m.getValorDecimal(i, "inventario").sum(qt), i, "inventario");
				m.setValueAt(m.getValorDecimal(i, "diferenca").sum(qt), i, "diferenca");
				return;
			}
			Long tipo = tem ? s.getLong(j, "bc032tipo") : null, ent = tem ? s.getLong(j, "bc032ent") : null;
			Integer num = tem ? s.getInteger(j, "bc03num") : null;
			Decimal saldo = !tem ? new Decimal(0) : RootDAO.factory.getBc031DAO().findUltimoSaldoByIdBc031ANDMesANDAno(s.getLong(j, "bc03id"), mes == 1 ? ano - 1 : ano,
					mes == 1 ? 12 : mes - 1, true).sum(RootDAO.factory.getBc02DAO().findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(
							ab50.getAb50id(), inicio, data, null, s.getLong(j, "bc03stat"), s.getLong(j, "bc03local"), lote, serie, tipo, num, ent));
			linhas.put(chave, m.addRow(ab50.getAb50id(), st, lc, lote, serie, num, tipo, ent, qt, Integer.valueOf(0).equals(ab50.getAb50mps()) ? "M" : "P", saldo,
					qt.subtract(saldo), ab50.getAb50codigo(), ab50.getAa50() == null ? null : ab50.getAa50().getAa50descr(), ab50.getAb50umu(),
					tem ? s.getString(j, "ab54codigo") : status == null ? null : status.getAb54codigo(), tem ? s.getString(j, "ab19codigo") : local == null ? null : local.getAb19codigo(),
					tem ? s.getString(j, "ab15codigo") : null, tem ? s.getString(j, "ab15nome") : null, tem ? s.getString(j, "ab80codigo") : null,
					tem ? s.getString(j, "aa80na") : null, tem ? s.getLong(j, "bc03id") : Long.valueOf(-1)));
		});
		return m;
	}

	/** What an import does with one line of the file: its fields and the item (Ab50) its first field names. */
	interface LinhaTXT {
		void le(String[] campos, sam.vo.cgs.Ab50 ab50) throws Exception;
	}

	/** Reads each non-empty line of the file, its fields split by the layout's separator (";" when none), the first the item's code; an unknown item stops it (SCE0301BO, SCE0401BO). */
	static void leTXT(String arquivo, Bc04 layout, LinhaTXT linhaTXT) throws Exception {
		String sep = layout != null && layout.getBc04separador() != null && layout.getBc04separador().length() > 0 ? layout.getBc04separador() : ";";
		ConsultaSQL sql = new ConsultaSQL();
		try (BufferedReader in = new BufferedReader(new FileReader(arquivo))) {
			String linha;
			while ((linha = in.readLine()) != null) {
				if (linha.trim().isEmpty()) continue;
				String[] c = linha.split(java.util.regex.Pattern.quote(sep), -1);
				sam.vo.cgs.Ab50 ab50 = sql.unicoDe(sam.vo.cgs.Ab50.class, "WHERE ab50codigo = :c", "c", c[0].trim());
				if (ab50 == null) throw new ValidacaoException("Item " + c[0].trim() + " não encontrado.");
				linhaTXT.le(c, ab50);
			}
		}
	}

	/**
	 * Posts the inventory differences ("quantidade": positive enters with the entry code, negative leaves with the exit code) of the
	 * balances to update (bc03id) and of the new ones (item, status, local, lot, serial), on the date, with the document given. A posting
	 * the screen dated before its kind's balance date (atuLcto 1, against datas: materials, products) marks its item's postings for
	 * update from that date (ab50atulctos, DATAATULCTOS), as SCE0607 then recalculates them. Every counted item, those without a
	 * difference (naoAtualizar) too, takes the date as its last inventory (ab50dtultinv), which the next count's listing filters by.
	 */
	public void gravarLancamentos(MultiMap atualizar, MultiMap inserir, Date data, MultiMap naoAtualizar, Date[] datas, Ab59 entrada, Ab59 saida, Ab15 tipo,
			Integer numero) throws Exception {
		if (entrada == null || saida == null) throw new ValidacaoException("Necessário informar os códigos de movimentação de entrada e saída.");
		java.util.Set<Long> inventariados = new java.util.LinkedHashSet<>(), atualizarLctos = new java.util.LinkedHashSet<>();
		for (int i = 0; i < atualizar.size(); i++) {
			Bc03 bc03 = RootDAO.factory.getBc03DAO().get(atualizar.getValorLong(i, "bc03id"));
			Bc032 doc = bc03.getBc032s().isEmpty() ? null : bc03.getBc032s().iterator().next();
			lancar(bc03.getAb50(), bc03.getAb19(), bc03.getAb54(), bc03.getBc03lote(), bc03.getBc03serie(), doc == null ? null : doc.getAb15(), bc03.getBc03num(),
					doc == null ? null : doc.getAb80(), atualizar.getValorDecimal(i, "quantidade"), data, entrada, saida, tipo, numero);
			inventariados.add(bc03.getAb50().getAb50id());
			if (Integer.valueOf(1).equals(atualizar.getValorInteger(i, "atuLcto"))) atualizarLctos.add(bc03.getAb50().getAb50id());
		}
		for (int i = 0; i < inserir.size(); i++) {
			Long st = inserir.getValorLong(i, "bc03stat"), lc = inserir.getValorLong(i, "bc03local"), tp = inserir.getValorLong(i, "bc032tipo"), en = inserir.getValorLong(i, "bc032ent");
			lancar(RootDAO.factory.getAb50DAO().get(inserir.getValorLong(i, "bc03item")), lc == null ? null : RootDAO.factory.getAb19DAO().get(lc),
					st == null ? null : RootDAO.factory.getAb54DAO().get(st), inserir.getValorString(i, "lote"), inserir.getValorString(i, "serie"),
					tp == null ? null : RootDAO.factory.getAb15DAO().get(tp), inserir.getValorInteger(i, "numero"), en == null ? null : RootDAO.factory.getAb80DAO().get(en),
					inserir.getValorDecimal(i, "quantidade"), data, entrada, saida, tipo, numero);
			inventariados.add(inserir.getValorLong(i, "bc03item"));
			if (Integer.valueOf(1).equals(inserir.getValorInteger(i, "atuLcto"))) atualizarLctos.add(inserir.getValorLong(i, "bc03item"));
		}
		for (int i = 0; naoAtualizar != null && i < naoAtualizar.size(); i++) inventariados.add(naoAtualizar.getValorLong(i, "bc03item"));
		ConsultaSQL sql = new ConsultaSQL();
		for (Long id : inventariados) if (id != null) sql.executar("UPDATE Ab50 SET ab50dtultinv = :data WHERE ab50id = :id", "data", data, "id", id);
		if (!atualizarLctos.isEmpty()) {
			sql.executar("UPDATE Ab50 SET ab50atulctos = 1 WHERE ab50id IN (:ids)", "ids", atualizarLctos);
			new sam.business.cgs.Ab01BO().atualizarParametroDataAtuLctosSCE(data);
		}
	}

	/**
	 * Posts one balance's difference (as gravarLancamentos says), carrying the third party's document of the balance counted (tipo3, num3,
	 * ent3: none for the own), so that Bc02BO.moveSaldo moves that balance (porDocumento: an entry only under a code of balance by document).
	 */
	private void lancar(sam.vo.cgs.Ab50 ab50, Ab19 local, Ab54 status, String lote, String serie, Ab15 tipo3, Integer num3, sam.vo.cgs.Ab80 ent3, Decimal dif, Date data,
			Ab59 entrada, Ab59 saida, Ab15 tipo, Integer numero) throws Exception {
		if (dif == null || dif.compareTo(new Decimal(0)) == 0) return;
		verificaCancelamento();
		boolean entra = dif.compareTo(new Decimal(0)) > 0;
		Ab59 ab59 = entra ? entrada : saida;
		Bc02 bc02 = new Bc02();
		bc02.setBc02data(data);
		bc02.setAb50ByBc02item(ab50);
		bc02.setAb19(local);
		bc02.setAb54(status);
		bc02.setBc02lote(lote);
		bc02.setBc02serie(serie);
		bc02.setBc02qt(entra ? dif : new Decimal(0).subtract(dif));
		bc02.setAb59(ab59);
		bc02.setBc02mov(ab59.getAb59mov());
		bc02.setBc02descrmov(ab59.getAb59descr());
		bc02.setAb15ByBc02tipo(tipo);
		bc02.setBc02num(numero);
		bc02.setAb15ByBc02tipo3(tipo3);
		bc02.setBc02num3(num3);
		bc02.setAb80ByBc02ent3(ent3);
		new Bc02BO().gravarMovimento(bc02);
	}
}
