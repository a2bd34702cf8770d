// Stand-in for the core library's SRF2001BO: invoices sales orders: each order's items to invoice become a new document of the type its calculation parameter gives, tied to the order (Ea018).
package sam.business.srf;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea018;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class SRF2001BO extends ProcessoMultitec {

	private static Decimal nz(java.math.BigDecimal d) {
		return d == null ? new Decimal(0) : new Decimal(d);
	}

	private static int campoQtde() {
		Decimal c = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		return c == null ? 0 : c.intValue();
	}

	/**
	 * The items of the lot's orders with what is still to invoice: ea01id, tipo, numero, data, entidade, nomeEntidade, pedidoCliente,
	 * aprovacao, vencimento, entrega, ea011id, item, mps, codigo, descricao, umu, umv, quantidade (the balance, "Saldo Pedido"), qtdeSCE, unitario, qtdeFat (the
	 * balance), romaneio, cb061id, primeiroitem (1 on each order's first item).
	 */
	public MultiMap obterItensPedidosLote(Ea10 lote) {
		MultiMap mm = new MultiMap("ea01id,tipo,numero,data,entidade,nomeEntidade,pedidoCliente,aprovacao,vencimento,entrega,ea011id,item,mps,codigo,descricao,umu,umv,quantidade,"
				+ "qtdeSCE,unitario,qtdeFat,romaneio,cb061id,primeiroitem");
		int c = campoQtde();
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea011.class);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea01id, ab15codigo, ea01num, ea01dtemis, ea01aprovdata, ea01dtvctoped, ea01dtentrega, ab80codigo, aa80na, ea011id, "
				+ "ea011seq, ea011pedcli, ab50mps, ab50codigo, ea011descr, ea011umu, ea011umv, ea011vlr" + c + " AS quantidade FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id "
				+ "INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ea011 ON " + dono + " = ea01id "
				+ "INNER JOIN Ab50 ON ea011item = ab50id WHERE Ea101." + ConsultaSQL.colunaDono(Ea10.class, Ea101.class) + " = :lote ORDER BY ea101seq, ea011seq",
				"lote", lote.getEa10id());
		sam.business.scv.Ea01BO bo = new sam.business.scv.Ea01BO();
		Long anterior = null;
		for (int i = 0; i < rs.size(); i++) {
			Long ea01id = rs.getLong(i, "ea01id");
			Decimal saldo = bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), c);
			Integer mps = rs.getInteger(i, "ab50mps");
			mm.addRow(ea01id, rs.getString(i, "ab15codigo"), rs.getInteger(i, "ea01num"), rs.getDate(i, "ea01dtemis"), rs.getString(i, "ab80codigo"), rs.getString(i, "aa80na"),
					rs.getString(i, "ea011pedcli"), rs.getDate(i, "ea01aprovdata"), rs.getDate(i, "ea01dtvctoped"), rs.getDate(i, "ea01dtentrega"), rs.getLong(i, "ea011id"),
					rs.getInteger(i, "ea011seq"), mps == null ? null : mps == 0 ? "M" : mps == 1 ? "P" : "S", rs.getString(i, "ab50codigo"), rs.getString(i, "ea011descr"),
					rs.getString(i, "ea011umu"), rs.getString(i, "ea011umv"), saldo, nz(rs.getDecimal(i, "quantidade")), null, saldo, null, null,
					ea01id.equals(anterior) ? 0 : 1);
			anterior = ea01id;
		}
		return mm;
	}

	/**
	 * Each order of the items (ea011id, qtdeFat) becomes a new document: of the type its calculation parameter gives (ab18doctipo,
	 * else the order's), numbered after the type's last, issued and dispatched on the dates given, with the order's entity,
	 * parameter, CFOP list (ea01cfop), condition (the one given, when given), price table and representatives with their rates, the bank given, and the
	 * order's advance (Da40) when amortizarAdiantamento; its items are the order's items with the quantities to invoice and their
	 * amounts in proportion, the unit price and rates whole (Ea01BO.proporcional); its dispatch data (Ea012) are the carriers, dispatch date, driver, freight payers and mode, vehicles and
	 * exchange date given; its instalments come from the condition (Ea01BO.parcelamento), their real due dates diasProrrogacao days
	 * later; its cost centres and natures (Ea015) are composed from its items (Ea01BO.comporCentrosCustoNaturezas, as SRF2503).
	 * Each invoiced item is tied to the order's item (Ea018) and the order is served as Ea01BO.atualizarAtendimento says (its
	 * financial documents give way to the invoice's for what it serves; its reserved stock is what the invoice's stock exit takes, SRF2502BO). The
	 * integrations its parameter asks on-line (ab18sce, scf, scc, sgc, sgtir at 1) are done as SRF2502 does them; those it asks "na
	 * atualização" (2) are left to SRF2502. With cargaVeiculo the
	 * documents made go into one new load (Ga10) of the GA grouping, with vehicle 1 and the driver. The names "type number" of the
	 * documents made go to docsGerados. The documents are to be issued (ea01emisdoc 1) and approved on the issue date, as SRF2502 lists them; their
	 * items take every field of the order's items (status, CFOP, local, CSTs, NCM, commission rates...) and come from the order (ea011docult); their additional data (Ea012) are the order's, with the dispatch data given. Returns whether one of them is an electronic invoice (model 55), to be generated next.
	 */
	public boolean faturarPedidosVenda(MultiMap itens, Date dtEmis, Time hrEmis, Date dtES, Time hrES, Date dtCambio, Ab80 despacho, Ab80 redespacho, Date dtDespacho,
			String motorista, String cpfMotorista, Integer despFrete, Integer despFreteRed, Integer modFrete, Aa85 veiculo1, Aa85 veiculo2, Aa85 veiculo3, Integer diasProrrogacao,
			Ab31 condPgto, Ab45 banco, List<String> docsGerados, Map<Long, String> obs3, boolean cargaVeiculo, boolean amortizarAdiantamento) throws Exception {
		if (dtEmis == null) throw new ValidacaoException("Necessário informar a data de emissão.");
		int c = campoQtde();
		Map<Long, List<Integer>> porPedido = new LinkedHashMap<>();
		for (int i = 0; i < itens.size(); i++) {
			Long ea011id = itens.getValorLong(i, "ea011id");
			Long ea01id = ((Number) new ConsultaSQL().valorDe("SELECT " + ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " FROM Ea011 WHERE ea011id = :id", "id", ea011id))
					.longValue();
			porPedido.computeIfAbsent(ea01id, k -> new ArrayList<>()).add(i);
		}
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		boolean nfe = false;
		List<Long> gerados = new ArrayList<>();
		sam.business.scv.Ea01BO ea01bo = new sam.business.scv.Ea01BO();
		dao.beginTransaction();
		try {
			for (Map.Entry<Long, List<Integer>> e : porPedido.entrySet()) {
				Ea01 ped = dao.get(e.getKey());
				Ea01 nf = new Ea01();
				nf.setAa65(ped.getAa65());
				sam.vo.cgs.Ab15 tipo = ped.getAb18() != null && ped.getAb18().getAb15ByAb18doctipo() != null ? ped.getAb18().getAb15ByAb18doctipo() : ped.getAb15ByEa01tipo();
				nf.setAb15ByEa01tipo(tipo);
				nf.setEa01num(RootDAO.factory.getEa01DAO().findNextNumLctoByTipoDocAndEcfSerie(tipo.getAb15id(), "0"));
				nf.setAb80ByEa01ent(ped.getAb80ByEa01ent());
				nf.setAb18(ped.getAb18());
				nf.setAb31(condPgto != null ? condPgto : ped.getAb31());
				nf.setAb60(ped.getAb60());
				nf.setEa01cfop(ped.getEa01cfop());
				sam.business.scv.Ea01BO.copiaRepresentantes(ped, nf);
				nf.setAb45(banco);
				if (amortizarAdiantamento) nf.setDa40(ped.getDa40());
				sam.vo.cgs.Ab18 pcd = ped.getAb18();
				if (pcd != null) {
					nf.setEa01sce(pcd.getAb18sce());
					nf.setEa01scf(pcd.getAb18scf());
					nf.setEa01scc(pcd.getAb18scc());
					nf.setEa01sgc(pcd.getAb18sgc());
					nf.setEa01sgtir(pcd.getAb18sgtir());
				}
				sam.vo.srf.Ea012 ad = new sam.vo.srf.Ea012();
				// the order's additional data (entity's address, municipality...), with the dispatch data given
				for (sam.vo.srf.Ea012 doPedido : ped.getEa012s()) ad = (sam.vo.srf.Ea012) sam.business.scf.SCFFiltro.copiaCampos(doPedido);
				ad.setAb80ByEa012despacho(despacho);
				ad.setAb80ByEa012redespacho(redespacho);
				ad.setEa012dtdespacho(dtDespacho);
				ad.setEa012motorista(motorista);
				ad.setEa012cpfmotorista(cpfMotorista);
				ad.setEa012despfrete(despFrete);
				ad.setEa012despfretered(despFreteRed);
				ad.setEa012modfrete(modFrete);
				ad.setAa85ByEa012veiculo1(veiculo1);
				ad.setAa85ByEa012veiculo2(veiculo2);
				ad.setAa85ByEa012veiculo3(veiculo3);
				ad.setEa012datacambio(dtCambio);
				nf.addToEa012s(ad);
				nf.setEa01oper(1);
				nf.setEa01tipooper(pcd == null ? 0 : pcd.getAb18tipooper());
				sam.business.scv.Ea01BO.valoresDeDocumentoNovo(nf);
				nf.setEa01emisdoc(1);
				nf.setEa01aprovdata(dtEmis);
				nf.setAa30ByEa01dn(sam.vo.VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
				nf.setEa01dtemis(dtEmis);
				nf.setEa01hremis(hrEmis);
				nf.setEa01dtes(dtES);
				nf.setEa01hres(hrES);
				if (obs3 != null && obs3.get(ped.getEa01id()) != null) nf.setEa01obs3(obs3.get(ped.getEa01id()));
				int seq = 1;
				for (int linha : e.getValue()) {
					Ea011 it = RootDAO.factory.getEa011DAO().get(itens.getValorLong(linha, "ea011id"));
					java.math.BigDecimal qt = nz(it.getValor(c));
					java.math.BigDecimal fat = nz(itens.getValorDecimal(linha, "qtdeFat"));
					// every field of the order's item (CSTs, NCM, commission rates...), then its own sequence, links, quantity and values
					Ea011 n = (Ea011) sam.business.scf.SCFFiltro.copiaCampos(it);
					n.setEa011seq(seq++);
					n.setEa01ByEa011doc(nf);
					n.setEa011(null);
					n.setEa01ByEa011docult(ped);
					sam.business.scv.Ea01BO.proporcional(it, n, fat, qt);
					n.setValor(c, new Decimal(fat));
					nf.addToEa011s(n);
					Ea018 l = new Ea018();
					l.setEa01ByEa018doca(ped);
					l.setEa011ByEa018seq(n);
					l.setEa011ByEa018seqa(it);
					nf.getEa018s().add(l);
				}
				totalizar(nf);
				if (nf.getAb31() != null) SRF2503BO.parcelar(ea01bo, nf, nz(nf.getValor(pcd == null || pcd.getAb18cpovlrscf() == null ? 0 : pcd.getAb18cpovlrscf())),
						diasProrrogacao == null ? 0 : diasProrrogacao);
				// its cost centres and natures (Ea015/Ea0151) composed from its items, as SCV3001 composes the order's and SRF2503 a document's
				if (pcd != null) SRF2503BO.comporCentrosCusto(ea01bo, nf);
				ea01bo.comporLancamentosFiscais(nf);
				dao.saveOrUpdate(nf);
				gerados.add(nf.getEa01id());
				ea01bo.atualizarAtendimento(ped);
				if (docsGerados != null) docsGerados.add(tipo.getAb15codigo() + " " + nf.getEa01num());
				if ("55".equals(tipo.getAb15modelo())) nfe = true;
			}
			ProcessoMultitec.factory.getSRF2502BO().atualizarSistemasIntegrados(gerados, null, null, false, true, true, true, true, true, SRF2502BO.INTEGRADO);
			if (cargaVeiculo && !gerados.isEmpty()) {
				sam.vo.sge.Ga10 carga = new sam.vo.sge.Ga10();
				carga.setGa10agrup(RootDAO.factory.getAa90DAO().get(RootDAO.getIdAgrupamento("GA")));
				Object num = new ConsultaSQL().valorDe("SELECT max(ga10num) FROM Ga10 WHERE ga10agrup = :a", "a", RootDAO.getIdAgrupamento("GA"));
				carga.setGa10num(num == null ? 1 : ((Number) num).intValue() + 1);
				carga.setGa10datacria(dtEmis);
				carga.setGa10veiculo(veiculo1);
				carga.setGa10motorista(motorista);
				carga.setGa10cpf(cpfMotorista);
				new ConsultaSQL().saveOrUpdate(carga);
				for (Long id : gerados) {
					sam.vo.sge.Ga102 d = new sam.vo.sge.Ga102();
					d.setGa10(carga);
					d.setEa01(dao.get(id));
					d.setGa102entrega(0);
					new ConsultaSQL().saveOrUpdate(d);
				}
			}
			dao.commit();
		} catch (Exception ex) {
			dao.rollback();
			throw ex;
		}
		return nfe;
	}

	/** Each value field of the document whose items sum to other than zero becomes that sum. */
	public static void totalizar(Ea01 doc) {
		for (int k = 0; k < 130; k++) {
			java.math.BigDecimal s = java.math.BigDecimal.ZERO;
			for (Ea011 n : doc.getEa011s()) if (n.getValor(k) != null) s = s.add(n.getValor(k));
			if (s.signum() != 0) doc.setValor(k, new Decimal(s));
		}
	}

	/**
	 * The items still to invoice of the approved sales orders (operation 3), not cancelled, selected by the order type, numbers and issue period (filtro 1) or the
	 * document types, numbers and issue period (filtro 2), the items' delivery dates, the approval period and the orders' due dates; the
	 * columns of obterItensPedidosLote; the orders' ids go to ids. Ordered by order (0) or by entity (1).
	 */
	public MultiMap obterItensPedidos(int filtro, Long idAb15, sam.types.ParametrosWhere whereNum, sam.types.ParametrosWhere whereAb15, Integer numIni, Integer numFin,
			Date dtIni, Date dtFin, sam.types.ParametrosWhere whereEntrega, Date aprovIni, Date aprovFin, sam.types.ParametrosWhere whereVcto, List<Long> ids, int ordem) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01cancdata IS NULL AND ea01aprovdata IS NOT NULL AND COALESCE(ea01pedatend, 0) < 2"
				+ RootDAO.getWherePadrao("AND", Ea01.class, null));
		w.addWhere("AND", "ea01oper = :operVenda", "operVenda", 3);
		if (filtro == 1) {
			if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipoPed", "tipoPed", idAb15);
			if (whereNum != null && whereNum.getWhere() != null && whereNum.getWhere().trim().length() > 0) w.addWhere("AND", whereNum);
			if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
			if (dtFin != null) w.addWhere("AND", "ea01dtemis <= :dtFin", "dtFin", dtFin);
		} else {
			if (whereAb15 != null && whereAb15.getWhere() != null && whereAb15.getWhere().trim().length() > 0) w.addWhere("AND", whereAb15);
			if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
			if (numFin != null) w.addWhere("AND", "ea01num <= :numFin", "numFin", numFin);
			if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
			if (dtFin != null) w.addWhere("AND", "ea01dtemis <= :dtFin", "dtFin", dtFin);
		}
		if (aprovIni != null) w.addWhere("AND", "ea01aprovdata >= :aprovIni", "aprovIni", aprovIni);
		if (aprovFin != null) w.addWhere("AND", "CAST(ea01aprovdata AS date) <= CAST(:aprovFin AS date)", "aprovFin", aprovFin);
		for (sam.types.ParametrosWhere p : new sam.types.ParametrosWhere[] { whereEntrega, whereVcto }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		if (ids != null && !ids.isEmpty()) w.addWhere("AND", "ea01id IN (:idsPedidos)", "idsPedidos", ids);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT DISTINCT ea01id, ea01num, ab80codigo FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id "
				+ "INNER JOIN Ea011 ON " + ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " = ea01id WHERE " + w.getWhere()
				+ (ordem == 1 ? " ORDER BY ab80codigo, ea01num" : " ORDER BY ea01num"), w);
		Ea10 lote = new Ea10();
		MultiMap todos = null;
		List<Long> achados = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Long id = rs.getLong(i, "ea01id");
			achados.add(id);
			Ea101 p = new Ea101();
			p.setEa01(RootDAO.factory.getEa01DAO().get(id));
			lote.addToEa101s(p);
		}
		todos = new MultiMap("ea01id,tipo,numero,data,entidade,nomeEntidade,pedidoCliente,aprovacao,vencimento,entrega,ea011id,item,mps,codigo,descricao,umu,umv,quantidade,"
				+ "qtdeSCE,unitario,qtdeFat,romaneio,cb061id,primeiroitem");
		if (achados.isEmpty()) return todos;
		int c = campoQtde();
		sam.business.scv.Ea01BO bo = new sam.business.scv.Ea01BO();
		for (Ea101 p : lote.getEa101s()) {
			Ea01 ped = p.getEa01();
			boolean primeiro = true;
			List<Ea011> its = new ArrayList<>(ped.getEa011s());
			its.sort((a, b) -> Integer.compare(a.getEa011seq() == null ? 0 : a.getEa011seq(), b.getEa011seq() == null ? 0 : b.getEa011seq()));
			for (Ea011 it : its) {
				Decimal saldo = bo.obterSaldoDoItem(it.getEa011id(), c);
				if (saldo.signum() <= 0) continue;
				Integer mps = it.getAb50() == null ? null : it.getAb50().getAb50mps();
				todos.addRow(ped.getEa01id(), ped.getAb15ByEa01tipo().getAb15codigo(), ped.getEa01num(), ped.getEa01dtemis(), ped.getAb80ByEa01ent().getAb80codigo(),
						ped.getAb80ByEa01ent().getAa80() == null ? null : ped.getAb80ByEa01ent().getAa80().getAa80na(), it.getEa011pedcli(), ped.getEa01aprovdata(),
						ped.getEa01dtvctoped(), it.getEa011dtentrega(), it.getEa011id(), it.getEa011seq(), mps == null ? null : mps == 0 ? "M" : mps == 1 ? "P" : "S",
						it.getAb50() == null ? null : it.getAb50().getAb50codigo(), it.getEa011descr(), it.getEa011umu(), it.getEa011umv(), saldo, nz(it.getValor(c)),
						null, saldo, null, null, primeiro ? 1 : 0);
				primeiro = false;
			}
		}
		return todos;
	}
}
