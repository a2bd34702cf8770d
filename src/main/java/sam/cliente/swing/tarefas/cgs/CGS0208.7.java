package sam.cliente.swing.tarefas.cgs;
import java.awt.event.FocusEvent;
import java.util.Map;

import javax.swing.JSeparator;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;

public class CGS0208 extends TelaCadastro {

	private Label lblAb18codigo;
	private Label lblAb18descr;
	private CheckBox chkAb18di;
	private Label label100;
	private Label lblAb18ci;
	private TabbedPane tabbedPane1;
	private Panel panel4;
	private Label lblAb18oper;
	private ComboBox cmbAb18oper;
	private Label lblAb18tipooper;
	private ComboBox cmbAb18tipooper;
	private Label lblAb15nomeDocTipo;
	private Label labelAb18doctipo;
	private Label labelAb18viapgto;
	private Label lblAb15nomeViaPgto;
	private CheckBox chkAb18emisoe;
	private CheckBox chkAb18emisdoc;
	private CheckBox chkAb18emisfat;
	private CheckBox chkAb18imprdtes;
	private CheckBox chkAb18aprov;
	private CheckBox chkAb18dtentrega;
	private CheckBox chkAb18convMonet;
	private Label label8;
	private ComboBox cmbAb18txcomis;
	private Label labelAb18docfattipo;
	private Label labelAb18docfatoper;
	private Label labelAb18docfatport;
	private Label lblAb02nome;
	private Label lblAb19descr;
	private Label labelAb18codmovb;
	private Label labelAb18codmove;
	private Label labelAb18codmovs;
	private Label labelAb18codmoveb;
	private Label lblAb18state;
	private Label lblAb18formula;
	private Label lblAb59descrCodMovB;
	private Label lblAb59descrCodMovEB;
	private Label lblAb59descrCodMovS;
	private Label lblAb59descrMovE;
	private Label lblAb18sce;
	private ComboBox cmbAb18sce;
	private Panel pnlControleAb18viapgto10;
	private Label lblAb18stat;
	private Label labelAb18local;
	private Label lblAb18lote;
	private Label lblAb18serie;
	private Label labelAb18csticms;
	private Label labelAb18cstpis;
	private Label labelAb18cstipi;
	private Label labelAb18cstcofins;
	private Label lblAb19descrPis;
	private Label lblAb19descrIpi;
	private Label lblAb19descrCofins;
	private Label lblAb19descrCstB;
	private Label labelAb18cfop;
	private Label lblAb13descrCfop;
	private Label label3;
	private ComboBox cmbAb18codAntST;
	private Panel panel1;
	private CheckBox chkAb18slf;
	private CheckBox chkAb18si;
	private JSeparator separator1;
	private Label label9;
	private Label label10;
	private Label label11;
	private ComboBox cmbAb18scf;
	private ComboBox cmbAb18sgc;
	private ComboBox cmbAb18sgtir;
	private ComboBox cmbAb18scc;
	private Label label12;
	private Label lblAb18especie;
	private Label lblAb18numero;
	private Label lblAb18marca;
	private CheckBox chkAb18requerped;
	private CheckBox chkAb18mparcped;
	private Label labelAb18csosn;
	private Label lblAb19descrCsosnb;
	private Label label35;
	private ComboBox cmbAb18tipoOperSt;
	private CheckBox chkAb18gerarprev;
	private Label lblAb49descrSCF;
	private Label labelAb18codlct2;
	private Label lblAb15nomeDocSCF;
	private Label labelAb18doctipo2;
	private Panel panel7;
	private Label label18;
	private Label label19;
	private Label label20;
	private Label lblAb40natFrete;
	private Label lblAb40natSeguro;
	private Label lblAb40natOutras;

	private ScrollPane scrollPane5;
	private Spread sprAb183s;
	private Label label80;
	private Label lblAb14descr;
	private Label label26;
	private Label lblAb19descrsitdoc;
	private Spread sprAb182s;
	private Label label32;
	private ScrollPane scrollPane1;
	private TextArea txtAb18obs;
	private Label label1;
	private Label label2;
	private Panel panel6;

	/* Txt */
	private TextFieldString txtAb18codigo;

	/* Nvg */
	private TextFieldNavegacao nvgAb18codmovb;
	private TextFieldNavegacao nvgAb18codmoveb;
	private TextFieldNavegacao nvgAb18codmovs;
	private TextFieldNavegacao nvgAb18codmove;
	private TextFieldNavegacao nvgAb18cfop;
	private TextFieldNavegacao nvgAb18cstB;
	private TextFieldNavegacao nvgAb18cstipi;
	private TextFieldNavegacao nvgAb18cstpis;
	private TextFieldNavegacao nvgAb18cstcofins;
	private TextFieldNavegacao nvgAb18csosnb;
	private TextFieldNavegacao nvgAb18codlctSCF;
	private TextFieldNavegacao nvgAb18tipoSCF;
	private TextFieldNavegacao nvgAb18psintegra;
	private TextFieldNavegacao nvgAb18sitDoc;

	private Aa131DAO aa131dao;

	/* Controles de Navegacao */
	private ControleDeNavegacao controleAb18doctipo;

	private Map<Integer, String> mapNomeByCpo;
	private TextFieldNavegacao nvgAb18natFrete;
	private TextFieldNavegacao nvgAb18natOutras;
	private TextFieldNavegacao nvgAb18natSeguro;
	

	
	private void txtAb18codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		
		String codigo = txtAb18codigo.getValorString() == null ? null : txtAb18codigo.getValorString().toUpperCase();
		
		return ParametrosWhere.createWhere("UPPER(ab18codigo) = :codigo " + RootDAO.getWhereEmpresa("And", Ab18.class, getIdClientServer()),
				"codigo" , codigo);
	}

	private void nvgAb18doctipoFocusLost(FocusEvent e) {

		Ab15 doc = ((Ab15) controleAb18doctipo.getObjeto());
		configurarComboValor(doc);

	}

	private void configurarComboValor(final Ab15 doc) {
		try {
			((ColunaComboBox) sprAb182s.getColuna("Campo Valor")).removeAllItens();
			((ColunaComboBox) sprAb183s.getColuna("Campo Valor")).removeAllItens();

			if (doc == null) {
				((ColunaComboBox) sprAb182s.getColuna("Campo Valor")).addItem("");
				((ColunaComboBox) sprAb183s.getColuna("Campo Valor")).addItem("");
			}

			for (int k = 0; k < 130; k++) {

				if (verificaValorDocumento(k, doc)) {

					String nomeCampo = mapNomeByCpo.get(k);
					if (nomeCampo != null) {
						((ColunaComboBox) sprAb182s.getColuna("Campo Valor")).addItem(nomeCampo);
						((ColunaComboBox) sprAb183s.getColuna("Campo Valor")).addItem(nomeCampo);
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar as combos de valores do documento.");
		}

	}

	private boolean verificaValorDocumento(Integer key, Ab15 doc) {
		if (doc == null) {
			return false;
		}
		return doc.getValor(key).intValue() == 1;
	}

	public CheckBox getChkAb18aprov() {
		return chkAb18aprov;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLblAb19descrsitdoc() {
		return lblAb19descrsitdoc;
	}

	public TextFieldNavegacao getNvgAb18sitDoc() {
		return nvgAb18sitDoc;
	}

	public Label getLabel35() {
		return label35;
	}

	public ComboBox getCmbAb18tipoOperSt() {
		return cmbAb18tipoOperSt;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public Spread getSprAb183s() {
		return sprAb183s;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public CheckBox getChkAb18convMonet() {
		return chkAb18convMonet;
	}

	public ComboBox getCmbAb18codAntST() {
		return cmbAb18codAntST;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPnlControleAb18viapgto10() {
		return pnlControleAb18viapgto10;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAb18obs() {
		return txtAb18obs;
	}

	public CheckBox getChkAb18di() {
		return chkAb18di;
	}

	public CheckBox getChkAb18dtentrega() {
		return chkAb18dtentrega;
	}

	public CheckBox getChkAb18emisdoc() {
		return chkAb18emisdoc;
	}

	public CheckBox getChkAb18emisfat() {
		return chkAb18emisfat;
	}

	public CheckBox getChkAb18emisoe() {
		return chkAb18emisoe;
	}

	public CheckBox getChkAb18gerarprev() {
		return chkAb18gerarprev;
	}

	public CheckBox getChkAb18imprdtes() {
		return chkAb18imprdtes;
	}

	public ComboBox getCmbAb18scc() {
		return cmbAb18scc;
	}

	public ComboBox getCmbAb18scf() {
		return cmbAb18scf;
	}

	public ComboBox getCmbAb18sgc() {
		return cmbAb18sgc;
	}

	public ComboBox getCmbAb18sgtir() {
		return cmbAb18sgtir;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel9() {
		return label9;
	}

	public JSeparator getSeparator1() {
		return separator1;
	}

	public CheckBox getChkAb18si() {
		return chkAb18si;
	}

	public CheckBox getChkAb18slf() {
		return chkAb18slf;
	}

	public ComboBox getCmbAb18oper() {
		return cmbAb18oper;
	}

	public ComboBox getCmbAb18sce() {
		return cmbAb18sce;
	}

	public ComboBox getCmbAb18tipooper() {
		return cmbAb18tipooper;
	}

	public Label getLabel2() {
		return label2;
	}

	public CheckBox getChkAb18requerped() {
		return chkAb18requerped;
	}

	public CheckBox getChkAb18mparcped() {
		return chkAb18mparcped;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabelAb18cfop() {
		return labelAb18cfop;
	}

	public Label getLabelAb18codmovb() {
		return labelAb18codmovb;
	}

	public Label getLabelAb18codmove() {
		return labelAb18codmove;
	}

	public Label getLabelAb18codmoveb() {
		return labelAb18codmoveb;
	}

	public Label getLabelAb18codmovs() {
		return labelAb18codmovs;
	}

	public Label getLabelAb18cstcofins() {
		return labelAb18cstcofins;
	}

	public Label getLabelAb18csticms() {
		return labelAb18csticms;
	}

	public Label getLabelAb18cstipi() {
		return labelAb18cstipi;
	}

	public Label getLabelAb18cstpis() {
		return labelAb18cstpis;
	}

	public Label getLabelAb18docfatoper() {
		return labelAb18docfatoper;
	}

	public Label getLabelAb18docfatport() {
		return labelAb18docfatport;
	}

	public Label getLabelAb18docfattipo() {
		return labelAb18docfattipo;
	}

	public Label getLabelAb18doctipo() {
		return labelAb18doctipo;
	}

	public Label getLabelAb18local() {
		return labelAb18local;
	}

	public Label getLabelAb18viapgto() {
		return labelAb18viapgto;
	}

	public Label getLblAb02nome() {
		return lblAb02nome;
	}

	public Label getLblAb13descrCfop() {
		return lblAb13descrCfop;
	}

	public Label getLabelAb18doctipo2() {
		return labelAb18doctipo2;
	}

	public Label getLblAb15nomeDocSCF() {
		return lblAb15nomeDocSCF;
	}

	public TextFieldNavegacao getNvgAb18tipoSCF() {
		return nvgAb18tipoSCF;
	}

	public Label getLblAb15nomeDocTipo() {
		return lblAb15nomeDocTipo;
	}

	public Label getLblAb15nomeViaPgto() {
		return lblAb15nomeViaPgto;
	}

	public Label getLblAb18ci() {
		return lblAb18ci;
	}

	public Label getLblAb18codigo() {
		return lblAb18codigo;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLblAb18especie() {
		return lblAb18especie;
	}

	public Label getLblAb18formula() {
		return lblAb18formula;
	}

	public Label getLblAb18lote() {
		return lblAb18lote;
	}

	public Label getLblAb18marca() {
		return lblAb18marca;
	}

	public Label getLabel80() {
		return label80;
	}

	public TextFieldNavegacao getNvgAb18psintegra() {
		return nvgAb18psintegra;
	}

	public Label getLblAb14descr() {
		return lblAb14descr;
	}

	public Label getLabel100() {
		return label100;
	}

	public Label getLblAb18numero() {
		return lblAb18numero;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldNavegacao getNvgAb18natFrete() {
		return nvgAb18natFrete;
	}

	public TextFieldNavegacao getNvgAb18natOutras() {
		return nvgAb18natOutras;
	}

	public TextFieldNavegacao getNvgAb18natSeguro() {
		return nvgAb18natSeguro;
	}

	public Label getLblAb40natFrete() {
		return lblAb40natFrete;
	}

	public Label getLblAb40natSeguro() {
		return lblAb40natSeguro;
	}

	public Label getLblAb40natOutras() {
		return lblAb40natOutras;
	}

	public Label getLblAb18oper() {
		return lblAb18oper;
	}

	public Label getLblAb18sce() {
		return lblAb18sce;
	}

	public Label getLabelAb18codlct2() {
		return labelAb18codlct2;
	}

	public Label getLblAb49descrSCF() {
		return lblAb49descrSCF;
	}

	public TextFieldNavegacao getNvgAb18codlctSCF() {
		return nvgAb18codlctSCF;
	}

	public Label getLblAb18serie() {
		return lblAb18serie;
	}

	public Label getLblAb18stat() {
		return lblAb18stat;
	}

	public Label getLblAb18state() {
		return lblAb18state;
	}

	public ComboBox getCmbAb18txcomis() {
		return cmbAb18txcomis;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAb18tipooper() {
		return lblAb18tipooper;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public Label getLblAb19descrCofins() {
		return lblAb19descrCofins;
	}

	public Label getLblAb19descrCstB() {
		return lblAb19descrCstB;
	}

	public Label getLblAb19descrIpi() {
		return lblAb19descrIpi;
	}

	public Label getLblAb19descrPis() {
		return lblAb19descrPis;
	}

	public Label getLblAb59descrCodMovB() {
		return lblAb59descrCodMovB;
	}

	public Label getLblAb59descrCodMovEB() {
		return lblAb59descrCodMovEB;
	}

	public Label getLblAb59descrCodMovS() {
		return lblAb59descrCodMovS;
	}

	public Label getLblAb59descrMovE() {
		return lblAb59descrMovE;
	}

	public TextFieldNavegacao getNvgAb18cfop() {
		return nvgAb18cfop;
	}

	public TextFieldNavegacao getNvgAb18codmovb() {
		return nvgAb18codmovb;
	}

	public TextFieldNavegacao getNvgAb18codmove() {
		return nvgAb18codmove;
	}

	public TextFieldNavegacao getNvgAb18codmoveb() {
		return nvgAb18codmoveb;
	}

	public TextFieldNavegacao getNvgAb18codmovs() {
		return nvgAb18codmovs;
	}

	public TextFieldNavegacao getNvgAb18cstcofins() {
		return nvgAb18cstcofins;
	}

	public TextFieldNavegacao getNvgAb18cstB() {
		return nvgAb18cstB;
	}

	public TextFieldNavegacao getNvgAb18cstipi() {
		return nvgAb18cstipi;
	}

	public TextFieldNavegacao getNvgAb18cstpis() {
		return nvgAb18cstpis;
	}

	public Label getLabelAb18csosn() {
		return labelAb18csosn;
	}

	public TextFieldNavegacao getNvgAb18csosnb() {
		return nvgAb18csosnb;
	}

	public Label getLblAb19descrCsosnb() {
		return lblAb19descrCsosnb;
	}

	public Label getLabel32() {
		return label32;
	}

	public TextFieldNavegacao getNvgAb18retcsosnb() {
		return nvgAb18retcsosnb;
	}

	public Label getLabelAb18csosn2() {
		return labelAb18csosn2;
	}

	public Label getLblAb19descrRetCsosnb() {
		return lblAb19descrRetCsosnb;
	}

	public TextFieldNavegacao getNvgAb18doctipo() {
		return nvgAb18doctipo;
	}

	public TextFieldNavegacao getNvgAb18local() {
		return nvgAb18local;
	}

	public TextFieldNavegacao getNvgAb18viapgto() {
		return nvgAb18viapgto;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public CheckBox getChkAb18transposse() {
		return chkAb18transposse;
	}

	public Label getLabelAb18codmoveb2() {
		return labelAb18codmoveb2;
	}

	public Label getLabelAb18codmoveb3() {
		return labelAb18codmoveb3;
	}

	public Label getLblAb59descrCodMovEEnt() {
		return lblAb59descrCodMovEEnt;
	}

	public Label getLblAb59descrCodMovEnt() {
		return lblAb59descrCodMovEnt;
	}

	public TextFieldNavegacao getNvgAb18codmoveent() {
		return nvgAb18codmoveent;
	}

	public TextFieldNavegacao getNvgAb18codmovent() {
		return nvgAb18codmovent;
	}

	public Panel getPnlControleAb18codmovb() {
		return pnlControleAb18codmovb;
	}

	public ComboBox getCmbAb18retorno() {
		return cmbAb18retorno;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabelAb18codmoverb() {
		return labelAb18codmoverb;
	}

	public Label getLabelAb18codmovere() {
		return labelAb18codmovere;
	}

	public Label getLabelAb18codmovrb() {
		return labelAb18codmovrb;
	}

	public Label getLabelAb18codmovre() {
		return labelAb18codmovre;
	}

	public Label getLabelAb18retcfop() {
		return labelAb18retcfop;
	}

	public Label getLabelAb18retdipamb() {
		return labelAb18retdipamb;
	}

	public Label getLblAb13descrCfopret() {
		return lblAb13descrCfopret;
	}

	public Label getLblAb17descrret() {
		return lblAb17descrret;
	}

	public Label getLblAb19descrDipamRet() {
		return lblAb19descrDipamRet;
	}

	public Label getLblAb59descrCodMovERB() {
		return lblAb59descrCodMovERB;
	}

	public Label getLblAb59descrCodMovERE() {
		return lblAb59descrCodMovERE;
	}

	public Label getLblAb59descrCodMovRB() {
		return lblAb59descrCodMovRB;
	}

	public Label getLblAb59descrCodMovRE() {
		return lblAb59descrCodMovRE;
	}

	public TextFieldNavegacao getNvgAb18codmoverb() {
		return nvgAb18codmoverb;
	}

	public TextFieldNavegacao getNvgAb18codmovere() {
		return nvgAb18codmovere;
	}

	public TextFieldNavegacao getNvgAb18codmovrb() {
		return nvgAb18codmovrb;
	}

	public TextFieldNavegacao getNvgAb18codmovre() {
		return nvgAb18codmovre;
	}

	public TextFieldNavegacao getNvgAb18retcfop() {
		return nvgAb18retcfop;
	}

	public TextFieldNavegacao getNvgAb18retdipamb() {
		return nvgAb18retdipamb;
	}

	public TextFieldNavegacao getNvgAb18retpfcd() {
		return nvgAb18retpfcd;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtAb18retobs() {
		return txtAb18retobs;
	}

	public Panel getPnlControleAb18viapgto8() {
		return pnlControleAb18viapgto8;
	}

	public Panel getPnlControleAb18viapgto3() {
		return pnlControleAb18viapgto3;
	}

	public Panel getPnlControleAb18viapgto4() {
		return pnlControleAb18viapgto4;
	}

	public TextFieldInteger getTxtAb18ci() {
		return txtAb18ci;
	}

	public TextFieldString getTxtAb18codigo() {
		return txtAb18codigo;
	}

	public TextFieldString getTxtAb18descr() {
		return txtAb18descr;
	}

	public TextFieldString getTxtAb18especie() {
		return txtAb18especie;
	}

	public TextFieldInteger getTxtAb18formula() {
		return txtAb18formula;
	}

}
