// Stand-in for the core library's SPV0201BO (point of sale): reads SPVConfig.xml and looks up item prices in a price table.
package sam.business.spv;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab601;
import sam.vo.spv.SPVConfig;

public class SPV0201BO extends ProcessoMultitec {

	/** The POS configuration file, in the working directory (written by SPV0102). */
	public static final String ARQUIVO_CONFIGURACAO = "SPVConfig.xml";

	private List<Ab601> precos;

	/** Reads ./SPVConfig.xml as SPV0102 writes it (XStream); without the file the POS cannot start. */
	public SPVConfig carregaArquivoDeInicializacao() {
		File file = new File(ARQUIVO_CONFIGURACAO);
		if (!file.exists()) {
			throw new ValidacaoException("Arquivo de configuração " + ARQUIVO_CONFIGURACAO + " não encontrado em " + file.getAbsoluteFile().getParent()
					+ ".\nGere o arquivo na tarefa SPV0102.");
		}
		XStream xstream = new XStream(new DomDriver());
		xstream.allowTypesByWildcard(new String[] { "sam.**" });
		try (Reader r = new FileReader(file)) {
			Object o = xstream.fromXML(r);
			if (!(o instanceof SPVConfig)) {
				throw new ValidacaoException("O arquivo " + ARQUIVO_CONFIGURACAO + " não contém uma configuração válida.");
			}
			return (SPVConfig) o;
		} catch (java.io.IOException e) {
			throw new ValidacaoException("Erro ao ler " + ARQUIVO_CONFIGURACAO + ": " + e.getMessage());
		}
	}

	/**
	 * Prices of an item (Ab50) in a price table (Ab60) for a payment condition (Ab31, optional):
	 * the table's row for the item in force today (Ab601, from ab601dtvigi to ab601dtvigf), the
	 * one of the payment condition before the general one. The unit price gets the condition's
	 * financial charge (ab31txencfin, %). Columns precoUnit, txMaxDesc, precoMax, precoMin; no row
	 * when the table has no price for the item.
	 */
	public MultiMap obterPrecosItem(Long ab60id, Long ab31id, Long ab50id) {
		MultiMap mm = new MultiMap("precoUnit, txMaxDesc, precoMax, precoMin");
		if (ab60id == null || ab50id == null) {
			return mm;
		}
		Date hoje = hoje();
		Ab601 geral = null;
		Ab601 daCondicao = null;
		for (Ab601 ab601 : getPrecos()) {
			if (ab601.getAb60() == null || !ab60id.equals(ab601.getAb60().getAb60id())
					|| ab601.getAb50() == null || !ab50id.equals(ab601.getAb50().getAb50id())) {
				continue;
			}
			if ((ab601.getAb601dtvigi() != null && ab601.getAb601dtvigi().after(hoje))
					|| (ab601.getAb601dtvigf() != null && ab601.getAb601dtvigf().before(hoje))) {
				continue;
			}
			if (ab601.getAb31() == null) {
				if (geral == null || maisRecente(ab601, geral)) geral = ab601;
			} else if (ab31id != null && ab31id.equals(ab601.getAb31().getAb31id())) {
				if (daCondicao == null || maisRecente(ab601, daCondicao)) daCondicao = ab601;
			}
		}
		Ab601 preco = daCondicao != null ? daCondicao : geral;
		if (preco == null) {
			return mm;
		}
		Decimal unitario = nvl(preco.getAb601preco());
		if (ab31id != null && daCondicao == null) {
			Ab31 ab31 = RootDAO.factory.getAb31DAO().get(ab31id);
			if (ab31 != null && ab31.getAb31txencfin() != null && ab31.getAb31txencfin().doubleValue() != 0) {
				unitario = new Decimal(unitario.multiply(java.math.BigDecimal.ONE.add(ab31.getAb31txencfin().movePointLeft(2)))
						.setScale(6, java.math.RoundingMode.HALF_UP));
			}
		}
		mm.addRow(unitario, nvl(preco.getAb601txdesc()), nvl(preco.getAb601precomax()), nvl(preco.getAb601precomin()));
		return mm;
	}

	private static boolean maisRecente(Ab601 a, Ab601 b) {
		Date da = a.getAb601dtvigi(), db = b.getAb601dtvigi();
		return da != null && (db == null || da.after(db));
	}

	private List<Ab601> getPrecos() {
		if (precos == null) {
			precos = new ArrayList<>(new ConsultaSQL().listar(Ab601.class, ""));
		}
		return precos;
	}

	private static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	private static Date hoje() {
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/** A sale entry (Db10) in memory of the item, unit, entity, quantity and unit price (total = quantity x price), cost centre, place, agent, note, price table and element of the unit. */
	public sam.vo.scn.Db10 criarLancamento(sam.vo.cgs.Ab50 ab50, sam.vo.cgs.Ab36 ab36, sam.vo.cgs.Ab80 ab80, Decimal qt, Decimal unit, sam.vo.cgs.Ab20 ab20, sam.vo.cgs.Ab19 ab19,
			sam.vo.cgs.Ab80 rep, String obs, sam.vo.cgs.Ab60 ab60, sam.vo.cgs.Ab37 ab37) {
		sam.vo.scn.Db10 db10 = new sam.vo.scn.Db10();
		db10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		db10.setAb50(ab50);
		db10.setAb36(ab36);
		db10.setAb80ByDb10ent(ab80);
		db10.setDb10qt(nvl(qt));
		db10.setDb10unit(nvl(unit));
		db10.setDb10total(new Decimal(nvl(qt).multiply(nvl(unit)).setScale(2, java.math.RoundingMode.HALF_UP)));
		db10.setAb20(ab20);
		db10.setAb19(ab19);
		db10.setAb80ByDb10rep(rep);
		db10.setDb10obs(obs);
		db10.setAb60(ab60);
		db10.setAb37(ab37);
		db10.setDb10data(hoje());
		db10.setDb10hora(new java.sql.Time(System.currentTimeMillis()));
		db10.setDb10sce(0);
		db10.setDb10desc(new Decimal(0));
		db10.setDb10acresc(new Decimal(0));
		return db10;
	}

	// spv sale

	/** The unit price of the item in the price table for the payment condition (see obterPrecosItem); 0 when the table has no price for it. */
	public Decimal obterPrecoItem(sam.vo.cgs.Ab60 ab60, Ab31 ab31, sam.vo.cgs.Ab50 ab50) {
		return obterPrecoItem(ab60 == null ? null : ab60.getAb60id(), ab31 == null ? null : ab31.getAb31id(), ab50 == null ? null : ab50.getAb50id());
	}

	/** The same by ids. */
	public Decimal obterPrecoItem(Long ab60id, Long ab31id, Long ab50id) {
		MultiMap mm = obterPrecosItem(ab60id, ab31id, ab50id);
		return mm.size() == 0 ? new Decimal(0) : nvl(mm.getValorDecimal(0, "precoUnit"));
	}

	/** Saves the sale entry: the next entry number when it has none, origin point of sale (db10spv 1). */
	public void gravarLancamento(sam.vo.scn.Db10 db10) {
		sam.dao.scn.Db10DAO dao = RootDAO.factory.getDb10DAO();
		dao.beginTransaction();
		try {
			if (db10.getDb10lct() == null) db10.setDb10lct(dao.findProximoLcto());
			if (db10.getDb10spv() == null) db10.setDb10spv(1);
			if (db10.getAa65() == null) db10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			dao.saveOrUpdate(db10);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	/** Posts the stock exit of the sale's entries not yet sent to stock under the stock movement code, and marks them as sent (db10sce 1). */
	public void processarSCE(List<sam.vo.scn.Db10> vendas, sam.vo.cgs.Ab59 ab59) throws Exception {
		if (ab59 == null) throw new ValidacaoException("Código de movimentação de estoque (SCE) não informado no SPVConfig.xml.");
		sam.dao.scn.Db10DAO dao = RootDAO.factory.getDb10DAO();
		dao.beginTransaction();
		try {
			for (sam.vo.scn.Db10 db10 : vendas) {
				baixarEstoque(db10, ab59);
				dao.saveOrUpdate(db10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** The stock movement of an entry not yet sent to stock (db10sce not 1) under the movement code (Bc02BO.gravarMovimento), which marks it sent. */
	static void baixarEstoque(sam.vo.scn.Db10 db10, sam.vo.cgs.Ab59 ab59) throws Exception {
		baixarEstoque(db10, ab59, db10.getAb20());
	}

	/** The same in the stock cost centre given (SCN0202's). */
	public static void baixarEstoque(sam.vo.scn.Db10 db10, sam.vo.cgs.Ab59 ab59, sam.vo.cgs.Ab20 ab20) throws Exception {
		if (ab59 == null || Integer.valueOf(1).equals(db10.getDb10sce())) return;
		sam.vo.sce.Bc02 bc02 = new sam.vo.sce.Bc02();
		bc02.setAb50ByBc02item(db10.getAb50());
		bc02.setBc02data(db10.getDb10data() == null ? hoje() : db10.getDb10data());
		bc02.setBc02dtemis(bc02.getBc02data());
		bc02.setAb59(ab59);
		bc02.setBc02mov(ab59.getAb59mov() == null ? 1 : ab59.getAb59mov());
		bc02.setBc02descrmov(ab59.getAb59descr());
		bc02.setAb20(ab20);
		bc02.setAb19(db10.getAb19());
		bc02.setAb36(db10.getAb36());
		bc02.setAb80ByBc02ent(db10.getAb80ByDb10ent());
		bc02.setBc02qt(db10.getDb10qt());
		new sam.business.sce.Bc02BO().gravarMovimento(bc02);
		db10.setDb10sce(1);
	}

	/** The consumption receipt: one line per entry (item, quantity, unit price, total) with the unit, entity and totals as parameters, in the report of the path or the columnar layout. */
	public net.sf.jasperreports.engine.JasperPrint getDadosIDMConsumoRecibo(int tipo, List<sam.vo.scn.Db10> vendas, sam.vo.cgs.Ab36 ab36, sam.vo.cgs.Ab80 ab80, sam.vo.cgs.Ab20 ab20, Decimal total,
			Decimal acrescimo, Decimal desconto, Decimal liquido, Decimal percDesc, Decimal percAcresc, Decimal deposito, Object extra, Decimal troco, Decimal recebido, int nVias, String caminho) {
		java.util.Map<String, Object> par = new java.util.HashMap<String, Object>();
		par.put("UNIDADE", ab36 == null ? null : ab36.getAb36codigo() + " - " + ab36.getAb36descr());
		par.put("ENTIDADE", ab80 == null ? null : ab80.getAb80codigo());
		par.put("TOTAL", total);
		par.put("ACRESCIMO", acrescimo);
		par.put("DESCONTO", desconto);
		par.put("LIQUIDO", liquido);
		par.put("DEPOSITO", deposito);
		List<java.util.Map<String, Object>> linhas = new ArrayList<java.util.Map<String, Object>>();
		for (sam.vo.scn.Db10 db10 : vendas) {
			java.util.Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
			l.put("item", db10.getAb50() == null ? null : db10.getAb50().getAb50codigo());
			l.put("qtde", db10.getDb10qt());
			l.put("unitario", db10.getDb10unit());
			l.put("total", db10.getDb10total());
			linhas.add(l);
		}
		try {
			String nome = caminho == null ? null : new File(caminho).getName().replaceAll("\\.jasper$", "");
			if (nome != null && sam.kernel.util.ReportUtils.existeRelatorio(nome)) return sam.kernel.util.ReportUtils.gerarRelatorio(nome, par, linhas);
			return sam.kernel.util.ReportUtils.gerarRelatorioColunar("Recibo de Consumo", par, linhas);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw new sam.kernel.exceptions.MultitecRuntimeException(e.getMessage(), e);
		}
	}

	/** Moves the sale's entries to the first free unit the where selects (the budget units) and frees the current one; the budget unit. */
	public sam.vo.cgs.Ab36 transformarVendaEmOrcamento(List<sam.vo.scn.Db10> vendas, Long ab36idAtual, sam.types.ParametrosWhere where) {
		sam.dao.cgs.Ab36DAO dao = RootDAO.factory.getAb36DAO();
		Long id = dao.findIdByParametrosWhere(where);
		if (id == null) throw new ValidacaoException("Não há unidade de negócio livre para o orçamento.");
		sam.vo.cgs.Ab36 ab36 = dao.get(id);
		for (sam.vo.scn.Db10 db10 : vendas) db10.setAb36(ab36);
		salvar(vendas);
		if (ab36idAtual != null) dao.updateSetarEmUso(ab36idAtual, 0);
		return ab36;
	}

	/** Sets the note of the sale's entries. */
	public void alterarObsLctosVenda(List<sam.vo.scn.Db10> vendas, String obs) {
		for (sam.vo.scn.Db10 db10 : vendas) db10.setDb10obs(obs);
		salvar(vendas);
	}

	/** Sets the delivery address (second note) of the sale's entries. */
	public void alterarObsEnderecoEntregaLctosVenda(List<sam.vo.scn.Db10> vendas, String endereco) {
		for (sam.vo.scn.Db10 db10 : vendas) db10.setDb10obs2(endereco);
		salvar(vendas);
	}

	/** Sets the payment form (Ab38) and number of instalments of the sale's entries. */
	public void alterarFormaPgtoLctosVenda(List<sam.vo.scn.Db10> vendas, Long ab38id, Integer parcelas) {
		sam.vo.cgs.Ab38 ab38 = ab38id == null ? null : new ConsultaSQL().listar(sam.vo.cgs.Ab38.class, "WHERE ab38id = :id", "id", ab38id).stream().findFirst().orElse(null);
		for (sam.vo.scn.Db10 db10 : vendas) {
			db10.setAb38(ab38);
			db10.setDb10parcelas(parcelas);
		}
		salvar(vendas);
	}

	/** Deletes the sale's entries. */
	public void excluirLctosVenda(List<sam.vo.scn.Db10> vendas) {
		sam.dao.scn.Db10DAO dao = RootDAO.factory.getDb10DAO();
		dao.beginTransaction();
		try {
			for (sam.vo.scn.Db10 db10 : vendas) if (db10.getDb10id() != null) dao.delete(db10);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	static void salvar(List<sam.vo.scn.Db10> vendas) {
		sam.dao.scn.Db10DAO dao = RootDAO.factory.getDb10DAO();
		dao.beginTransaction();
		try {
			for (sam.vo.scn.Db10 db10 : vendas) dao.saveOrUpdate(db10);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
