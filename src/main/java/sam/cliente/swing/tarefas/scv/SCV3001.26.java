package sam.cliente.swing.tarefas.scv;
import java.util.HashMap;
import java.util.TreeMap;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.util.Custom;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {
	public RadioButton getRdoOperVenda() {
		return rdoOperVenda;
	}
	public RadioButton getRdoParcial() {
		return rdoParcial;
	}
	public RadioButton getRdoTotal() {
		return rdoTotal;
	}

	public ScrollPane getScrAprovacao() {
		return scrAprovacao;
	}
	public ScrollPane getScrEa011() {
		return scrEa011;
	}
	public ScrollPane getScrEa013s() {
		return scrEa013s;
	}
	public ScrollPane getScrEa015s() {
		return scrEa015s;
	}
	public ScrollPane getScrEa016s() {
		return scrEa016s;
	}

	public ScrollPane getScrEa018s() {
		return scrEa018s;
	}
	public ScrollPane getScrEstoque() {
		return scrEstoque;
	}
	public ScrollPane getScrMovEstoque() {
		return scrMovEstoque;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}
	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}
	public Spread getSprDocConsulta() {
		return sprDocConsulta;
	}
	public Spread getSprEa011s() {
		return sprEa011s;
	}

	public Spread getSprEa013s() {
		return sprEa013s;
	}
	public Spread getSprEa015s() {
		return sprEa015s;
	}
	public Spread getSprEa016s() {
		return sprEa016s;
	}
	public Spread getSprEa017s() {
		return sprEa017s;
	}
	public Spread getSprEa018s() {
		return sprEa018s;
	}
	public Spread getSprEstoque() {
		return sprEstoque;
	}
	public Spread getSprMovEstoque() {
		return sprMovEstoque;
	}
	public Spread getSprPedConsulta() {
		return sprPedConsulta;
	}
	public Spread getSprValores() {
		return sprValores;
	}
	public TabbedPane getTabPedido() {
		return tabPedido;
	}
	public TextFieldString getTxtAb15serie() {
		return txtAb15serie;
	}
	public TextFieldSpinnerInteger getTxtCasasDecimais() {
		return txtCasasDecimais;
	}
	public TextFieldString getTxtEa012bairro() {
		return txtEa012bairro;
	}
	public TextFieldString getTxtEa012cbairro() {
		return txtEa012cbairro;
	}
	public TextFieldString getTxtEa012ccomplem() {
		return txtEa012ccomplem;
	}
	public TextFieldInteger getTxtEa012ccp() {
		return txtEa012ccp;
	}
	public TextFieldString getTxtEa012cei() {
		return txtEa012cei;
	}
	public TextFieldString getTxtEa012cendereco() {
		return txtEa012cendereco;
	}
	public TextFieldString getTxtEa012cnumero() {
		return txtEa012cnumero;
	}
	public TextFieldString getTxtEa012codigo() {
		return txtEa012codigo;
	}
	public TextFieldString getTxtEa012complem() {
		return txtEa012complem;
	}
	public TextFieldInteger getTxtEa012cp() {
		return txtEa012cp;
	}

	public TextFieldString getTxtEa012ddd() {
		return txtEa012ddd;
	}
	public TextFieldData getTxtEa012dtdespacho() {
		return txtEa012dtdespacho;
	}
	public TextFieldString getTxtEa012ean() {
		return txtEa012ean;
	}
	public TextFieldString getTxtEa012ebairro() {
		return txtEa012ebairro;
	}
	public TextFieldString getTxtEa012ecomplem() {
		return txtEa012ecomplem;
	}
	public TextFieldInteger getTxtEa012ecp() {
		return txtEa012ecp;
	}
	public TextFieldString getTxtEa012eendereco() {
		return txtEa012eendereco;
	}
	public TextFieldString getTxtEa012eie() {
		return txtEa012eie;
	}
	public TextFieldString getTxtEa012email() {
		return txtEa012email;
	}
	public TextFieldString getTxtEa012endereco() {
		return txtEa012endereco;
	}
	public TextFieldString getTxtEa012eni() {
		return txtEa012eni;
	}
	public TextFieldString getTxtEa012enumero() {
		return txtEa012enumero;
	}
	public TextFieldString getTxtEa012fone() {
		return txtEa012fone;
	}
	public TextFieldString getTxtEa012ie() {
		return txtEa012ie;
	}
	public TextFieldString getTxtEa012im() {
		return txtEa012im;
	}
	public TextFieldString getTxtEa012ni() {
		return txtEa012ni;
	}
	public TextFieldString getTxtEa012nome() {
		return txtEa012nome;
	}
	public TextFieldString getTxtEa012numero() {
		return txtEa012numero;
	}

	public TextFieldString getTxtEa012obsdespacho() {
		return txtEa012obsdespacho;
	}
	public TextFieldString getTxtEa012rg() {
		return txtEa012rg;
	}
	public TextFieldString getTxtea012suframa() {
		return txtea012suframa;
	}
	public TextFieldData getTxtEa01atreldata() {
		return txtEa01atreldata;
	}
	public TextFieldInteger getTxtEa01atrelnum() {
		return txtEa01atrelnum;
	}
	public TextFieldData getTxtEa01cancdata() {
		return txtEa01cancdata;
	}
	public TextFieldString getTxtEa01cancobs() {
		return txtEa01cancobs;
	}
	public TextFieldData getTxtEa01dtemis() {
		return txtEa01dtemis;
	}
	public TextFieldString getTxtEa01especie() {
		return txtEa01especie;
	}
	public TextFieldString getTxtEa01marca() {
		return txtEa01marca;
	}
	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}
	public TextFieldString getTxtEa01numero() {
		return txtEa01numero;
	}
	public TextArea getTxtEa01obs1() {
		return txtEa01obs1;
	}
	public TextArea getTxtEa01obs2() {
		return txtEa01obs2;
	}
	public TextArea getTxtEa01obs3() {
		return txtEa01obs3;
	}
	public TextFieldDecimal getTxtEa01txcomis0() {
		return txtEa01txcomis0;
	}
	public TextFieldDecimal getTxtEa01txcomis1() {
		return txtEa01txcomis1;
	}
	public TextFieldDecimal getTxtEa01txcomis2() {
		return txtEa01txcomis2;
	}
	public TextFieldDecimal getTxtEa01txcomis3() {
		return txtEa01txcomis3;
	}
	public TextFieldDecimal getTxtEa01txcomis4() {
		return txtEa01txcomis4;
	}

	public TextFieldDecimal getTxtQuantidadeKit() {
		return txtQuantidadeKit;
	}
	public TextFieldDecimal getTxtTotalDoc() {
		return txtTotalDoc;
	}
	public TextFieldDecimal getTxtTotalPed() {
		return txtTotalPed;
	}
	public TextFieldDecimal getTxtValorRatear() {
		return txtValorRatear;
	}
	public Label getLabel34() {
		return label34;
	}
	public Label getLabel35() {
		return label35;
	}
	public Label getLabelAa80municipio5() {
		return labelAa80municipio5;
	}
	public Label getLabelAb81ecep2() {
		return labelAb81ecep2;
	}
	public Label getLabelAb81emunicipio2() {
		return labelAb81emunicipio2;
	}
	public Label getLblAb81ebairro2() {
		return lblAb81ebairro2;
	}
	public Label getLblAb81ecomplem2() {
		return lblAb81ecomplem2;
	}
	public Label getLblAb81eendereco3() {
		return lblAb81eendereco3;
	}
	public Label getLblAb81eie2() {
		return lblAb81eie2;
	}
	public Label getLblAb81enumero3() {
		return lblAb81enumero3;
	}
	public Label getLbleuf2() {
		return lbleuf2;
	}
	public TreeMap<Integer, String> getMapValores() {
		return mapValores;
	}

	public HashMap<String, Integer> getMapValoresNomes() {
		return mapValoresNomes;
	}

	public Decimal getNumPedAutom() {
		return numPedAutom;
	}
	public TextFieldNavegacao getNvgEa012scep() {
		return nvgEa012scep;
	}
	public TextFieldNavegacao getNvgEa012sent() {
		return nvgEa012sent;
	}
	public TextFieldNavegacao getNvgEa012smunicipio() {
		return nvgEa012smunicipio;
	}
	public Panel getPnlEnderecoSaida() {
		return pnlEnderecoSaida;
	}
	public ScrollPane getScrEa0151s() {
		return scrEa0151s;
	}
	public Spread getSprEa0151s() {
		return sprEa0151s;
	}
	public TextFieldString getTxtEa012sbairro() {
		return txtEa012sbairro;
	}
	public TextFieldString getTxtEa012scomplem() {
		return txtEa012scomplem;
	}
	public TextFieldString getTxtEa012sendereco() {
		return txtEa012sendereco;
	}
	public TextFieldString getTxtEa012sie() {
		return txtEa012sie;
	}
	public TextFieldString getTxtEa012sni() {
		return txtEa012sni;
	}
	public TextFieldString getTxtEa012snumero() {
		return txtEa012snumero;
	}
	public Button getBtnRecalcularItens() {
		return btnRecalcularItens;
	}
	public Button getBtnTotalizar() {
		return btnTotalizar;
	}
	public Label getLabel36() {
		return label36;
	}
	public Label getLblAa70nome() {
		return lblAa70nome;
	}
	public TextFieldNavegacao getNvgEa012cep() {
		return nvgEa012cep;
	}
	public TextFieldNavegacao getNvgEa012municipio() {
		return nvgEa012municipio;
	}
	public TextFieldNavegacao getNvgEa012pais() {
		return nvgEa012pais;
	}
	public TextFieldNavegacao getNvgEa012regiao() {
		return nvgEa012regiao;
	}
	public RadioButton getRdoEa01tiCNPJ() {
		return rdoEa01tiCNPJ;
	}
	public RadioButton getRdoEa01tiCPF() {
		return rdoEa01tiCPF;
	}
	public Button getBtnFixarDetalhamentoEstoque() {
		return btnFixarDetalhamentoEstoque;
	}
	public Label getLabel54() {
		return label54;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public Spread getSprEa0114s() {
		return sprEa0114s;
	}
	public TabbedPane getTabItens() {
		return tabItens;
	}
	public TextFieldDecimal getTxtTotalDetalhamentoEstoque() {
		return txtTotalDetalhamentoEstoque;
	}
	public TextFieldNavegacao getNvgEa01moeda() {
		return nvgEa01moeda;
	}
	public Button getBtnDemandaEstoque() {
		return btnDemandaEstoque;
	}
	public Label getLabelAb81emunicipio() {
		return labelAb81emunicipio;
	}
	public Label getLblAb81eie3() {
		return lblAb81eie3;
	}
	public TextFieldString getTxtEa01ieST() {
		return txtEa01ieST;
	}
	public Button getBtnIESubstTrib() {
		return btnIESubstTrib;
	}
	public Label getLabel31() {
		return label31;
	}
	public TextFieldString getTxtEa01descrdesc() {
		return txtEa01descrdesc;
	}
	public Panel getPnlObservacoes() {
		return pnlObservacoes;
	}
	public TextFieldNavegacao getNvgAb19msg1() {
		return nvgAb19msg1;
	}
	public Label getLblAb19msg1() {
		return lblAb19msg1;
	}
	public Label getLblAb19msg2() {
		return lblAb19msg2;
	}
	public TextFieldNavegacao getNvgAb19msg2() {
		return nvgAb19msg2;
	}
	public Label getLabel78() {
		return label78;
	}
	public TextFieldNavegacao getNvgEa01pSintegra() {
		return nvgEa01pSintegra;
	}
	public Label getLblAb14descr() {
		return lblAb14descr;
	}
	public CheckBox getChkMostrarMovEstDuranteNavegacao() {
		return chkMostrarMovEstDuranteNavegacao;
	}
	public CheckBox getChkMostrarItensAtendDuranteNavegacao() {
		return chkMostrarItensAtendDuranteNavegacao;
	}
	public Label getLblAa80naLabel() {
		return lblAa80naLabel;
	}
	public Label getLabel99() {
		return label99;
	}
	public TextFieldInteger getTxtEa01numLabel() {
		return txtEa01numLabel;
	}
	public Label getLabel98() {
		return label98;
	}
	public TextFieldNavegacao getNvgAa80naeent() {
		return nvgAa80naeent;
	}
	public TextFieldNavegacao getNvgAa80nasent() {
		return nvgAa80nasent;
	}
	public Button getBtnConsultarItens() {
		return btnConsultarItens;
	}
	public CheckBox getChkExecutarFormula() {
		return chkExecutarFormula;
	}
	public Label getLabel103() {
		return label103;
	}
	public TextFieldString getTxtPedCli() {
		return txtPedCli;
	}
	public TextFieldData getTxtDtEnt() {
		return txtDtEnt;
	}
	public Label getLabel104() {
		return label104;
	}
	public TabbedPane getTabEstoque() {
		return tabEstoque;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public Label getLabel40() {
		return label40;
	}
	public TextFieldDecimal getTxtAtual() {
		return txtAtual;
	}
	public Label getLabel41() {
		return label41;
	}
	public TextFieldDecimal getTxtDisponivel() {
		return txtDisponivel;
	}
	public Label getLabel42() {
		return label42;
	}
	public TextFieldDecimal getTxtIndisponivel() {
		return txtIndisponivel;
	}
	public Label getLabel43() {
		return label43;
	}
	public TextFieldDecimal getTxtVendido() {
		return txtVendido;
	}
	public Label getLabel44() {
		return label44;
	}
	public TextFieldDecimal getTxtComprado() {
		return txtComprado;
	}
	public Label getLabel45() {
		return label45;
	}
	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}
	public Button getBtnImportarItensSI() {
		return btnImportarItensSI;
	}
	public TabbedPane getTabItem() {
		return tabItem;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}
	public TextArea getTxtAa50complem() {
		return txtAa50complem;
	}
	public ScrollPane getScrollPane13() {
		return scrollPane13;
	}
	public TextArea getTxtAb50obs() {
		return txtAb50obs;
	}
	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}
	public TextArea getTxtAa50espec() {
		return txtAa50espec;
	}
	public Label getLabel46() {
		return label46;
	}
	public TextFieldNavegacao getNvgAb19msg3() {
		return nvgAb19msg3;
	}
	public Label getLblAb19msg3() {
		return lblAb19msg3;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public TextArea getTxtEa01obs4() {
		return txtEa01obs4;
	}
	public ScrollPane getScrRomaneios() {
		return scrRomaneios;
	}
	public Spread getSprRomaneios() {
		return sprRomaneios;
	}
	public ScrollPane getScrLotes() {
		return scrLotes;
	}
	public Spread getSprLotes() {
		return sprLotes;
	}
	public ScrollPane getScrDocumentos() {
		return scrDocumentos;
	}
	public Spread getSprDocumentos() {
		return sprDocumentos;
	}
	public Button getBtnConsultaDetalhada() {
		return btnConsultaDetalhada;
	}
	public Button getBtnConsultaDocumentos() {
		return btnConsultaDocumentos;
	}
	public Button getBtnPainel() {
		return btnPainel;
	}
	public Label getLabel38() {
		return label38;
	}
	public Label getLabel39() {
		return label39;
	}
	public Integer getOper() {
		return oper;
	}
	public Button getBtnImportarItensFornHomologados() {
		return btnImportarItensFornHomologados;
	}
	public Panel getPanel9() {
		return panel9;
	}
	public Panel getPnlSubDocsProducao() {
		return pnlSubDocsProducao;
	}
	public Button getBtnConsultarSubDocs() {
		return btnConsultarSubDocs;
	}
	public RadioButton getRdoPedidoAtualSubDocs() {
		return rdoPedidoAtualSubDocs;
	}
	public RadioButton getRdoPedidosExibidosSubDocs() {
		return rdoPedidosExibidosSubDocs;
	}
	private TabbedPane tabPedido;
	private TextFieldInteger txtEa01num;
	private TextFieldString txtAb15serie;
	private TextFieldData txtEa01dtemis;
	private RadioButton rdoParcial;
	private RadioButton rdoTotal;
	private ScrollPane scrollPane1;
	private Spread sprValores;
	private TextFieldString txtEa012obsdespacho;
	private TextFieldData txtEa012dtdespacho;
	private Label label34;
	private RadioButton rdoOperVenda;
	private Button btnTotalizar;
	private Button btnRecalcularItens;
	private Label lblAa70nome;
	private Label label36;
	private ScrollPane scrEstoque;
	private Spread sprEstoque;
	private TextFieldDecimal txtValorRatear;
	private TextFieldSpinnerInteger txtCasasDecimais;
	private TextFieldDecimal txtQuantidadeKit;
	private ScrollPane scrEa011;
	private Spread sprEa011s;
	private TextFieldString txtEa012eendereco;
	private TextFieldString txtEa012ecomplem;
	private TextFieldString txtEa012ebairro;
	private TextFieldInteger txtEa012ecp;
	private TextFieldString txtEa012eni;
	private TextFieldString txtEa012eie;
	private TextFieldString txtEa012enumero;
	private ScrollPane scrEa013s;
	private Spread sprEa013s;
	private TextFieldString txtEa012cendereco;
	private TextFieldString txtEa012ccomplem;
	private TextFieldString txtEa012cbairro;
	private TextFieldInteger txtEa012ccp;
	private TextFieldString txtEa012cnumero;
	private ScrollPane scrAprovacao;
	private Spread sprEa017s;
	private TextFieldInteger txtEa01atrelnum;
	private TextFieldData txtEa01atreldata;
	private ScrollPane scrEa015s;
	private Spread sprEa015s;
	private ScrollPane scrEa0151s;
	private Spread sprEa0151s;
	private ScrollPane scrEa016s;
	private Spread sprEa016s;
	private Panel pnlEnderecoSaida;
	private Label lblAb81eendereco3;
	private TextFieldString txtEa012sendereco;
	private Label lblAb81ecomplem2;
	private TextFieldString txtEa012scomplem;
	private Label lblAb81enumero3;
	private Label lblAb81ebairro2;
	private TextFieldString txtEa012sbairro;
	private TextFieldNavegacao nvgEa012scep;
	private Label labelAb81ecep2;
	private Label lbleuf2;
	private TextFieldNavegacao nvgEa012smunicipio;
	private Label labelAb81emunicipio2;
	private TextFieldString txtEa012sni;
	private Label lblAb81eie2;
	private TextFieldString txtEa012sie;
	private Label labelAa80municipio5;
	private TextFieldNavegacao nvgEa012sent;
	private Label label35;
	private TextFieldString txtEa012snumero;
	private TextFieldData txtEa01cancdata;
	private TextFieldString txtEa01cancobs;
	private TextFieldString txtEa01marca;
	private TextFieldString txtEa01numero;
	private TextFieldString txtEa01especie;
	private TextFieldDecimal txtEa01txcomis0;
	private TextFieldDecimal txtEa01txcomis1;
	private TextFieldDecimal txtEa01txcomis2;
	private TextFieldDecimal txtEa01txcomis3;
	private TextFieldDecimal txtEa01txcomis4;
	private ScrollPane scrollPane7;
	private TextArea txtEa01obs1;
	private ScrollPane scrollPane8;
	private TextArea txtEa01obs3;
	private ScrollPane scrollPane9;
	private TextArea txtEa01obs2;
	private TextFieldString txtEa012codigo;
	private TextFieldString txtEa012nome;
	private TextFieldInteger txtEa012cp;
	private TextFieldString txtEa012endereco;
	private TextFieldString txtEa012complem;
	private TextFieldString txtEa012bairro;
	private TextFieldString txtEa012ddd;
	private TextFieldString txtEa012fone;
	private TextFieldString txtEa012ni;
	private TextFieldString txtEa012email;
	private TextFieldString txtEa012rg;
	private TextFieldString txtEa012ie;
	private TextFieldString txtEa012im;
	private TextFieldString txtEa012cei;
	private TextFieldString txtEa012ean;
	private TextFieldString txtea012suframa;
	private TextFieldNavegacao nvgEa012municipio;
	private TextFieldNavegacao nvgEa012cep;
	private TextFieldString txtEa012numero;
	private ScrollPane scrMovEstoque;
	private Spread sprMovEstoque;
	private ScrollPane scrEa018s;
	private Spread sprEa018s;


	private ScrollPane scrollPane4;
	private Spread sprPedConsulta;

	private TextFieldDecimal txtTotalPed;

	private ScrollPane scrollPane5;
	private Spread sprDocConsulta;

	private TextFieldDecimal txtTotalDoc;
	private HashMap<String,Integer> mapValoresNomes;
	private TreeMap<Integer, String> mapValores;
	
	private Decimal numPedAutom;
}
