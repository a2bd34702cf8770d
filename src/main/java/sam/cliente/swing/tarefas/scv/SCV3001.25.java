package sam.cliente.swing.tarefas.scv;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.JTextField;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

	private Button btnAtrelarDocumento;
    private Button btnAprovar;

	private Button btnNovoItem;

	private Button btnImportarItens;

	private Button btnCancelar;
    
    private Button btnCalcularFrete;
    
    private Panel panel1;

	private Button btnRatear;
	
    private Button btnRefazerParcelamento;

    private Button btnRefazerCCusto;

    private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa012scep;

	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label labelBa10tipo;
	private Label lblAb15nome;
	private Label lblBa10num;
	private Label lblBa10num2;
	private Label lblBa10data;
	private Label lblAb18descr;
	private Label label1;
	private Label labelCb01condpagto;
	private Label lblAb31nome;
	private Label lblAb60nome;
	private Label label6;
	private Label labelBa10tipo2;
	private Label lblAb15nomeViaPgto;
	private TextFieldNavegacao nvgAa80naDespacho;
	private TextFieldNavegacao nvgAa80naRedespacho;
	private Label label2;
	private Label label4;
	private Label label17;
	private Label lblBa10data2;
	private Label label18;
	private TextFieldNavegacao nvgAb50codigo;
	private Label label3;
	private TextFieldNavegacao nvgAb50reduzido;
	private Label label7;
	private Label lblAb50descr1;
	private Label lblLivre;
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAb50ean;
	private Label label5;
	private Label label10;
	private TextFieldNavegacao nvgAb50na;
	private Label label8;
	private Label label9;
	private Label label11;
	private Label lblAb50umf;
	private Label lblAb50umv;
	private Label lblAb50umu;
	private Label label13;
	private Label label14;
	private Label label15;
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private Label label12;
	private TextFieldNavegacao nvgAb53;
	private Label lblAb53descr;
	private Label label16;
	private Label lblAb81eendereco;
	private Label lblAb81ecomplem;
	private Label lblAb81enumero;
	private Label lblAb81ebairro;
	private Label labelAb81ecep;
	private Label lbleuf;
	private Label lblAb81ecp;
	private Label lblAb81eie;
	private Label labelAa80municipio4;
	private Label label33;
	private Label lblAb81cendereco;
	private Label lblAb81ccomplem;
	private Label lblAb81cnumero;
	private Label lblAb81cbairro;
	private Label labelAb81ccep;
	private Label lblcuf;
	private Label lblAb81ccp;
	private Label labelAb81cmunicipio;
	private Label labelBa10tipo3;
	private Label lblAb15nomeAtrelTipo;
	private Label lblBa10num3;
	private Label lblBa10data7;
	private Label lblBa10data5;
	private Label labelCb01condpagto2;
	private Label lblEa01cancmotivo;
	private Label lblAb81eendereco2;
	private Label lblEa01marca;
	private Label lblEa01numero;
	private Label lblEa01especie;
	private Label label24;
	private Label label25;
	private Label label26;
	private Label label27;
	private Label label28;
	private Label label29;
	private Label label30;
	private Label label32;
	private Label lblAa80naRep0;
	private Label lblAa80naRep1;
	private Label lblAa80naRep2;
	private Label lblAa80naRep3;
	private Label lblAa80naRep4;
	private Label lblEa01obs1;
	private Label lblEa01obs3;
	private Label lblEa01obs2;
	private Label lblAa80codigo;
	private Label lblAa80nome;
	private Label labelAa80cep;
	private Label lblAa80cp;
	private Label lblAa80endereco;
	private Label lblAa80numero;
	private Label lblAa80complem;
	private Label lblAa80bairro;
	private Label labelAa80municipio;
	private Label labelAa80municipio2;
	private Label labelAa80cep2;
	private Label labelAa80cep3;
	private Label labelAa80cep4;
	private Label lblAa80site2;
	private Label labelAa80municipio3;
	private Label lblAa80rg;
	private Label lblAa80ie;
	private Label lblAa80im;
	private Label lblAa80cei;
	private Label lblAa80ean;
	private Label lblAa80suframa;
	private TextFieldNavegacao nvgAa80Consulta;
	private TextFieldNavegacao nvgAa80naConsulta;
	private TextFieldNavegacao nvgAa80niConsulta;
	private Button btnMostrarPedConsulta;
	private Label label22;
	private Button btnMostrarDocConsulta;
	private Label label23;
	private String campoQtdeFat;
	private String campoDocQtde;
	private String campoQtdeCancel;
	private String campoDocUnit;
	private String campoDocTotal;
	private String campoTaxaDesc;
	private String campoDesconto;
	private String campoQtdeSCE;
	private String campoTotalGeral;

	private Long ea012id = null;

	private void btnCepSaidaColetaActionPerformed(ActionEvent evt) {
		try {
			TelaConsultaCep consultaCep = new TelaConsultaCep(this);
			consultaCep.setVisible(true);
			controleEa012scep.setObjetoIdTextFieldNavegacao(consultaCep.getIdAa62());
			consultaCep.dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao consultar CEP.");
		}
	}
	
	public boolean pesquisar(KeyEvent evt, TextFieldNavegacao nvgTxt) {
		try {
			// F1 without Alt opens the product lookup screen
			if (evt.getKeyCode() != KeyEvent.VK_F1 || evt.getModifiers() == KeyEvent.ALT_MASK) {
				return false;
			}
			
			JTextField txt = nvgTxt.getTextField();
			txt.setBackground(TextFieldNavegacao.BACKGROUD);
			txt.setForeground(TextFieldNavegacao.FOREGROUD);
			txt.setCaretColor(TextFieldNavegacao.FOREGROUD);

			ControleDeNavegacao controle = nvgTxt.getComponentManager();
			ParametrosWhere p = controle.getWhereNavegacao(null);
			
			String txtPesquisa = nvgAb50na.getValorString();

			controle.setObjetoIdTextFieldNavegacao(null);
			SPV0205 spv0205 = new SPV0205(this, (Ab60)controleEa01tabpreco.getObjeto(), (Ab31)controleEa01condpgto.getObjeto(), txtPesquisa, p);
			spv0205.setVisible(true);
			Long idSelecao = spv0205.ab50id;
			spv0205.dispose();
			
			if (idSelecao != null) {	
				controle.setObjetoIdTextFieldNavegacao(idSelecao);
			}
			
			return true;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return false;
		}
	}

	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public Button getBtnAtrelarDocumento() {
		return btnAtrelarDocumento;
	}

	public Button getBtnCalcularFrete() {
		return btnCalcularFrete;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Button getBtnImportarItens() {
		return btnImportarItens;
	}

	public Button getBtnMostrarDocConsulta() {
		return btnMostrarDocConsulta;
	}

	public Button getBtnMostrarPedConsulta() {
		return btnMostrarPedConsulta;
	}

	public Button getBtnNovoItem() {
		return btnNovoItem;
	}

	public Button getBtnRatear() {
		return btnRatear;
	}

	public Button getBtnRefazerCCusto() {
		return btnRefazerCCusto;
	}

	public Button getBtnRefazerParcelamento() {
		return btnRefazerParcelamento;
	}

	public String getCampoDesconto() {
		return campoDesconto;
	}

	public String getCampoDocQtde() {
		return campoDocQtde;
	}

	public String getCampoDocTotal() {
		return campoDocTotal;
	}

	public String getCampoDocUnit() {
		return campoDocUnit;
	}

	public String getCampoQtdeCancel() {
		return campoQtdeCancel;
	}

	public String getCampoQtdeFat() {
		return campoQtdeFat;
	}

	public String getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	public String getCampoTaxaDesc() {
		return campoTaxaDesc;
	}

	public String getCampoTotalGeral() {
		return campoTotalGeral;
	}

	public ComboBox getCmbBaseRateio() {
		return cmbBaseRateio;
	}

	public ComboBox getCmbCampoDestino() {
		return cmbCampoDestino;
	}

	public Long getEa012id() {
		return ea012id;
	}

	public Label getLabel1() {
		return label1;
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

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel22() {
		return label22;
	}

	public Label getLabel23() {
		return label23;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel32() {
		return label32;
	}

	public Label getLabel33() {
		return label33;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelAa80cep() {
		return labelAa80cep;
	}

	public Label getLabelAa80cep2() {
		return labelAa80cep2;
	}

	public Label getLabelAa80cep3() {
		return labelAa80cep3;
	}

	public Label getLabelAa80cep4() {
		return labelAa80cep4;
	}

	public Label getLabelAa80municipio() {
		return labelAa80municipio;
	}

	public Label getLabelAa80municipio2() {
		return labelAa80municipio2;
	}

	public Label getLabelAa80municipio3() {
		return labelAa80municipio3;
	}

	public Label getLabelAa80municipio4() {
		return labelAa80municipio4;
	}

	public Label getLabelAb81ccep() {
		return labelAb81ccep;
	}

	public Label getLabelAb81cmunicipio() {
		return labelAb81cmunicipio;
	}

	public Label getLabelAb81ecep() {
		return labelAb81ecep;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLabelBa10tipo2() {
		return labelBa10tipo2;
	}

	public Label getLabelBa10tipo3() {
		return labelBa10tipo3;
	}

	public Label getLabelCb01condpagto() {
		return labelCb01condpagto;
	}

	public Label getLabelCb01condpagto2() {
		return labelCb01condpagto2;
	}

	public Label getLblAa80bairro() {
		return lblAa80bairro;
	}

	public Label getLblAa80cei() {
		return lblAa80cei;
	}

	public Label getLblAa80codigo() {
		return lblAa80codigo;
	}

	public Label getLblAa80complem() {
		return lblAa80complem;
	}

	public Label getLblAa80cp() {
		return lblAa80cp;
	}

	public Label getLblAa80ean() {
		return lblAa80ean;
	}

	public Label getLblAa80endereco() {
		return lblAa80endereco;
	}

	public Label getLblAa80ie() {
		return lblAa80ie;
	}

	public Label getLblAa80im() {
		return lblAa80im;
	}

	public Label getLblAa80naRep0() {
		return lblAa80naRep0;
	}

	public Label getLblAa80naRep1() {
		return lblAa80naRep1;
	}

	public Label getLblAa80naRep2() {
		return lblAa80naRep2;
	}

	public Label getLblAa80naRep3() {
		return lblAa80naRep3;
	}

	public Label getLblAa80naRep4() {
		return lblAa80naRep4;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public Label getLblAa80numero() {
		return lblAa80numero;
	}

	public Label getLblAa80rg() {
		return lblAa80rg;
	}

	public Label getLblAa80site2() {
		return lblAa80site2;
	}

	public Label getLblAa80suframa() {
		return lblAa80suframa;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblAb15nomeAtrelTipo() {
		return lblAb15nomeAtrelTipo;
	}

	public Label getLblAb15nomeViaPgto() {
		return lblAb15nomeViaPgto;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public Label getLblAb50descr1() {
		return lblAb50descr1;
	}

	public Label getLblAb50umf() {
		return lblAb50umf;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb50umv() {
		return lblAb50umv;
	}

	public Label getLblAb53descr() {
		return lblAb53descr;
	}

	public Label getLblAb60nome() {
		return lblAb60nome;
	}

	public Label getLblAb81cbairro() {
		return lblAb81cbairro;
	}

	public Label getLblAb81ccomplem() {
		return lblAb81ccomplem;
	}

	public Label getLblAb81ccp() {
		return lblAb81ccp;
	}

	public Label getLblAb81cendereco() {
		return lblAb81cendereco;
	}

	public Label getLblAb81cnumero() {
		return lblAb81cnumero;
	}

	public Label getLblAb81ebairro() {
		return lblAb81ebairro;
	}

	public Label getLblAb81ecomplem() {
		return lblAb81ecomplem;
	}

	public Label getLblAb81ecp() {
		return lblAb81ecp;
	}

	public Label getLblAb81eendereco() {
		return lblAb81eendereco;
	}

	public Label getLblAb81eendereco2() {
		return lblAb81eendereco2;
	}

	public Label getLblAb81eie() {
		return lblAb81eie;
	}

	public Label getLblAb81enumero() {
		return lblAb81enumero;
	}

	public Label getLblBa10data() {
		return lblBa10data;
	}

	public Label getLblBa10data2() {
		return lblBa10data2;
	}

	public Label getLblBa10data5() {
		return lblBa10data5;
	}

	public Label getLblBa10data7() {
		return lblBa10data7;
	}

	public Label getLblBa10num() {
		return lblBa10num;
	}

	public Label getLblBa10num2() {
		return lblBa10num2;
	}

	public Label getLblBa10num3() {
		return lblBa10num3;
	}

	public Label getLblcuf() {
		return lblcuf;
	}

	public Label getLblEa01cancmotivo() {
		return lblEa01cancmotivo;
	}

	public Label getLblEa01especie() {
		return lblEa01especie;
	}

	public Label getLblEa01marca() {
		return lblEa01marca;
	}

	public Label getLblEa01numero() {
		return lblEa01numero;
	}

	public Label getLblEa01obs1() {
		return lblEa01obs1;
	}

	public Label getLblEa01obs2() {
		return lblEa01obs2;
	}

	public Label getLblEa01obs3() {
		return lblEa01obs3;
	}

	public Label getLbleuf() {
		return lbleuf;
	}

	public Label getLblLivre() {
		return lblLivre;
	}

	public TextFieldNavegacao getNvgAa80Consulta() {
		return nvgAa80Consulta;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80naConsulta() {
		return nvgAa80naConsulta;
	}

	public TextFieldNavegacao getNvgAa80naDespacho() {
		return nvgAa80naDespacho;
	}

	public TextFieldNavegacao getNvgAa80naRedespacho() {
		return nvgAa80naRedespacho;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public TextFieldNavegacao getNvgAa80niConsulta() {
		return nvgAa80niConsulta;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}

	public TextFieldNavegacao getNvgAb53() {
		return nvgAb53;
	}

	public TextFieldNavegacao getNvgEa012ccep() {
		return nvgEa012ccep;
	}

	public TextFieldNavegacao getNvgEa012cmunicipio() {
		return nvgEa012cmunicipio;
	}

	public TextFieldNavegacao getNvgEa012despacho() {
		return nvgEa012despacho;
	}

	public TextFieldNavegacao getNvgEa012ecep() {
		return nvgEa012ecep;
	}

	public TextFieldNavegacao getNvgEa012eent() {
		return nvgEa012eent;
	}

	public TextFieldNavegacao getNvgEa012emunicipio() {
		return nvgEa012emunicipio;
	}

	public TextFieldNavegacao getNvgEa012redespacho() {
		return nvgEa012redespacho;
	}

	public TextFieldNavegacao getNvgEa01atreltipo() {
		return nvgEa01atreltipo;
	}

	public TextFieldNavegacao getNvgEa01cancmotivo() {
		return nvgEa01cancmotivo;
	}

	public TextFieldNavegacao getNvgEa01condpagto() {
		return nvgEa01condpagto;
	}

	public TextFieldNavegacao getNvgEa01ent() {
		return nvgEa01ent;
	}

	public TextFieldNavegacao getNvgEa01pcd() {
		return nvgEa01pcd;
	}

	public TextFieldNavegacao getNvgEa01rep0() {
		return nvgEa01rep0;
	}

	public TextFieldNavegacao getNvgEa01rep1() {
		return nvgEa01rep1;
	}

	public TextFieldNavegacao getNvgEa01rep2() {
		return nvgEa01rep2;
	}

	public TextFieldNavegacao getNvgEa01rep3() {
		return nvgEa01rep3;
	}

	public TextFieldNavegacao getNvgEa01rep4() {
		return nvgEa01rep4;
	}

	public TextFieldNavegacao getNvgEa01tabpreco() {
		return nvgEa01tabpreco;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public TextFieldNavegacao getNvgEa01viapgto() {
		return nvgEa01viapgto;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlAprovacoes() {
		return pnlAprovacoes;
	}

	public Panel getPnlAtrelamento() {
		return pnlAtrelamento;
	}

	public Panel getPnlCancelamento() {
		return pnlCancelamento;
	}

	public Panel getPnlConsulta() {
		return pnlConsulta;
	}

	public Panel getPnlControles() {
		return pnlControles;
	}

	public Panel getPnlDados1() {
		return pnlDados1;
	}

	public Panel getPnlDados2() {
		return pnlDados2;
	}

	public Panel getPnlDados3() {
		return pnlDados3;
	}

	public Panel getPnlDados4() {
		return pnlDados4;
	}

	public Panel getPnlDadosEntidade() {
		return pnlDadosEntidade;
	}

	public Panel getPnlEnderecoCobranca() {
		return pnlEnderecoCobranca;
	}

	public Panel getPnlEnderecoEntrega() {
		return pnlEnderecoEntrega;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Panel getPnlFrete() {
		return pnlFrete;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Panel getPnlPedido() {
		return pnlPedido;
	}

	public Panel getPnlRateio() {
		return pnlRateio;
	}

	public Panel getPnlRepresentantes() {
		return pnlRepresentantes;
	}

	public RadioButton getRdoEa01emisDocJa() {
		return rdoEa01emisDocJa;
	}

	public RadioButton getRdoEa01emisDocNao() {
		return rdoEa01emisDocNao;
	}

	public RadioButton getRdoEa01emisDocSim() {
		return rdoEa01emisDocSim;
	}

	public RadioButton getRdoEa01emisOEJa() {
		return rdoEa01emisOEJa;
	}

	public RadioButton getRdoEa01emisOENao() {
		return rdoEa01emisOENao;
	}

	public RadioButton getRdoEa01emisOESim() {
		return rdoEa01emisOESim;
	}

	public RadioButton getRdoEa01emisORJa() {
		return rdoEa01emisORJa;
	}

	public RadioButton getRdoEa01emisORNao() {
		return rdoEa01emisORNao;
	}

	public RadioButton getRdoEa01emisORSim() {
		return rdoEa01emisORSim;
	}

	public RadioButton getRdoEa01siJa() {
		return rdoEa01siJa;
	}

	public RadioButton getRdoEa01siNao() {
		return rdoEa01siNao;
	}

	public RadioButton getRdoEa01siSim() {
		return rdoEa01siSim;
	}

	public RadioButton getRdoNaoAtend() {
		return rdoNaoAtend;
	}

	public RadioButton getRdoOperCompra() {
		return rdoOperCompra;
	}
}
