package sam.cliente.swing.tarefas.cgs;

import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.cas.Aa131DAO;

public class CGS0208 extends TelaCadastro {

	private ComboBox cmbAb18oper;
	private ComboBox cmbAb18tipooper;
	private ComboBox cmbAb18txcomis;
	private ComboBox cmbAb18sce;
	private ComboBox cmbAb18codAntST;
	private ComboBox cmbAb18scf;
	private ComboBox cmbAb18sgc;
	private ComboBox cmbAb18sgtir;
	private ComboBox cmbAb18scc;
	private ComboBox cmbAb18st;
	private ComboBox cmbAb18apurIpi;
	private ComboBox cmbAb18tipoOperSt;
	private ComboBox cmbAb18exibestoque;
	private ComboBox cmbAb18motdeso;
	private ComboBox cmbAb18verestped;
	private ComboBox cmbAb18cpovlrscf;
	private ComboBox cmbAb18cpobasedescscf;
	private ComboBox cmbAb18frete1parc;
	private ComboBox cmbAb18uffiscal;
	private Spread sprAb183s;
	private ComboBox cmbAb18coditem;
	private ComboBox cmbAb18tipoiss;
	private ComboBox cmbAb18codconsumo;
	private ComboBox cmbAb18origemcred;
	private ComboBox cmbAb18clasreceita;
	private ComboBox cmbAb18presenca;
	private ComboBox cmbAb18zerarfrete;
	private ComboBox cmbAb18retreg;
	private ComboBox cmbAb18retorno;
	private Aa131DAO aa131dao;

	private Ab01BO ab01bo;

	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;

	@Override
	protected void windowLoad() {
		this.setMensagem("Carregando nomes dos valores");
		this.mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		this.mapCpoByNome = ab01bo.comporCposValoresByNome();

		cmbAb18oper.addItens(aa131dao.findLegendaByNome("ab18oper"));
		cmbAb18tipooper.addItens(aa131dao.findLegendaByNome("ab18tipooper"));
		cmbAb18codAntST.addItens(aa131dao.findLegendaByNome("ab18codantst"));
		cmbAb18apurIpi.addItens(aa131dao.findLegendaByNome("ab18apuripi"));
		cmbAb18st.addItens(aa131dao.findLegendaByNome("ab18st"));
		cmbAb18tipoOperSt.addItens(aa131dao.findLegendaByNome("ab18tipooperst"));
		cmbAb18txcomis.addItens(aa131dao.findLegendaByNome("ab18txcomis"));
		cmbAb18sce.addItens(aa131dao.findLegendaByNome("ab18sce"));
		cmbAb18scf.addItens(aa131dao.findLegendaByNome("ab18scf"));
		cmbAb18sgc.addItens(aa131dao.findLegendaByNome("ab18sgc"));
		cmbAb18scc.addItens(aa131dao.findLegendaByNome("ab18scc"));
		cmbAb18sgtir.addItens(aa131dao.findLegendaByNome("ab18sgtir"));
		cmbAb18retreg.addItens(aa131dao.findLegendaByNome("ab18retreg"));
		cmbAb18retorno.addItens(aa131dao.findLegendaByNome("ab18retorno"));

		cmbAb18coditem.addItens(aa131dao.findLegendaByNome("ab18coditem"));
		cmbAb18tipoiss.addItens(aa131dao.findLegendaByNome("ab18tipoiss"));
		cmbAb18exibestoque.addItens(aa131dao.findLegendaByNome("ab18exibestoque"));
		cmbAb18verestped.addItens(aa131dao.findLegendaByNome("ab18verestped"));
		cmbAb18codconsumo.addItens(aa131dao.findLegendaByNome("ab18codconsumo"));
		cmbAb18origemcred.addItens(aa131dao.findLegendaByNome("ab18origemcred"));
		cmbAb18clasreceita.addItens(aa131dao.findLegendaByNome("ab18clasreceita"));
		cmbAb18motdeso.addItens(aa131dao.findLegendaByNome("ab18motdeso"));
		cmbAb18frete1parc.addItens(aa131dao.findLegendaByNome("ab18frete1parc"));
		cmbAb18presenca.addItens(aa131dao.findLegendaByNome("ab18presenca"));
		cmbAb18zerarfrete.addItens(aa131dao.findLegendaByNome("ab18zerarfrete"));
		cmbAb18uffiscal.addItens(aa131dao.findLegendaByNome("ab18uffiscal"));

		((ColunaComboBox) sprAb183s.getColuna("Opção Entidade"))
				.addItens(aa131dao.findLegendaByNome("ab183opcent"));
		((ColunaComboBox) sprAb183s.getColuna("Gerar Previsão"))
				.addItens(aa131dao.findLegendaByNome("ab183gerarprev"));

		// Field numbers 0..129 that have a value name feed both field combos
		for (int i = 0; i < 130; i++) {
			String s = mapNomeByCpo.get(i);
			if (s == null)
				continue;
			cmbAb18cpovlrscf.addItem(s);
			cmbAb18cpobasedescscf.addItem(s);
		}
	}

}
