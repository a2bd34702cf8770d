package sam.cliente.swing.tarefas.cas;
import java.util.List;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.util.Custom;
import sam.vo.cas.Aa291;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {

    private TabbedPane tabPrincipal;
    private Panel panel1;
    private Label lblAa80endereco;
    private TextFieldString txtAa80endereco;
    private Label lblAa80complem;
    private TextFieldString txtAa80complem;
    private Label lblAa80numero;
    private TextFieldString txtAa80numero;
    private Label lblAa80bairro;
    private TextFieldString txtAa80bairro;
    private Panel pnlControleAa80cepcp;
    private Label labelAa80cepcp;
    private TextFieldNavegacao nvgAa80cepcp;
    private Label lblAa80cp;
    private TextFieldInteger txtAa80cp;
    private Label lblAa80site;
    private TextFieldString txtAa80site;
    private Label lblAa80obs;
    private ScrollPane scrAa80obs;
    private TextArea txtAa80obs;
    private Label lblAa80arqext;
    private TextFieldNavegacao nvgAa80municipio;
    private Label labelAa80municipio;
    private Label labelAa80cep;
    private TextFieldNavegacao nvgAa80cep;
    private Panel panel2;
    private TextFieldString txtAa80suframa;
    private Label lblAa80suframa;
    private TextFieldString txtAa80im;
    private Label lblAa80im;
    private TextFieldString txtAa80ie;
    private Label lblAa80ie;
    private TextFieldString txtAa80ean;
    private Label lblAa80ean;
    private Label lblAa80cnae;
    private TextFieldString txtAa80cnae;
    private TextFieldString txtAa80cei;
    private Label lblAa80cei;
    private TextFieldString txtAa80nit;
    private Label lblAa80pis;
    private TextFieldArquivo txtAa80arqext;
    private Panel panel3;
    private CheckBox chkAb80Cli;
    private CheckBox chkAb80For;
    private CheckBox chkAb80Trans;
    private CheckBox chkAb80Rep;
    private TextFieldNavegacao nvgAa66nome;
    private TextFieldNavegacao nvgAa64nome;
    private Label labelAa80municipio2;
    private Label labelAa80municipio3;
    private TextFieldString txtAa80email;
    private Label lblAa80site2;
    private CheckBox chkAa80spc;
    private Label label10;
    private TextFieldString txtAa80ddd;
    private TextFieldString txtAa80fone;
    private Label label18;
    private TextFieldNavegacao nvgAa60uf;
    private Label label21;
    private ComboBox cmbAa80sexo;
    private Label lblAb80cecivil;
    private ComboBox cmbAa80ecivil;
    private Label lblAb80cnasc;
    private TextFieldData txtAa80nasc;
    private Label lblAb80cnat;
    private TextFieldString txtAa80nat;
    private Panel panel37;
    private TextFieldData txtAa80rgexped;
    private Label lblAa80rgexped;
    private Label lblAa80rgee;
    private TextFieldString txtAa80rgee;
    private TextFieldString txtAa80rgoe;
    private Label lblAa80rgoe;
    private TextFieldString txtAa80rg;
    private Label lblAa80rg;
    private Panel panel39;
    private TextFieldString txtAa80pai;
    private Label lblAa80pai;
    private Label lblAa80mae;
    private TextFieldString txtAa80mae;
    private Panel panel22;
    private TextFieldString txtAb80codigo;
    private Label lblAb80codigo2;
    private TextFieldString txtAb80codigo1;
    private TextFieldString txtAb80codigo2;
    private Label lblAa80na2;
    private Label lblNomeAbreviado;
    private PanelCriterio pnlCriterio;
    private Panel panel6;
    private ScrollPane scrollPane1;
    private Spread sprAb801s;
    private Panel panel5;
    private TextFieldData txtAb80dtirel;
    private TextFieldData txtAb80dtfrel;
    private Label label5;
    private Label label6;
    private ComboBox cmbAb80codrel;
    private CheckBox chkAb80di;
    private ScrollPane scrollPane2;
    private Spread sprAb802s;
    private Label lblAa80codaux;
    private TextFieldString txtAb80codaux;
    private Label label2;
    private TextFieldNavegacao nvgAb80tipo;
    private Label lblAb19descrTipo;
    private Label label3;
    private TextFieldNavegacao nvgAb80regTrib;
    private Label lblAb19descrRegTrib;
    private Panel panel7;
    private TabbedPane tabCliente;
    private Panel panel8;
    private Label lblAb80cpvda;
    private TextFieldData txtAb80cpvda;
    private Label lblAb80cuvda;
    private TextFieldData txtAb80cuvda;
    private Panel pnlControleAb80credespacho;
    private Label labelAb80credespacho;
    private TextFieldNavegacao nvgAb80credespacho;
    private Label labelAa80naRedespacho;
    private TextFieldNavegacao nvgAa80naRedespachoCli;
    private Label labelAa80niRedespacho;
    private TextFieldNavegacao nvgAa80niRedespachoCli;
    private Label labelAb80cdespacho;
    private TextFieldNavegacao nvgAb80cdespacho;
    private Label labelAa80naDespacho;
    private Label lblAb80cabc;

    @Override
    protected TelaListar criaTelaListar(List<Aa291> campos) {
        TelaListar telaListar = super.criaTelaListar(campos);
        telaListar.getBtnSalvarConsulta().setEnabled(false);
        return telaListar;
    }

    @Custom(projeto = "Condupar")
    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblAa80endereco() {
        return lblAa80endereco;
    }

    public TextFieldString getTxtAa80endereco() {
        return txtAa80endereco;
    }

    public Label getLblAa80complem() {
        return lblAa80complem;
    }

    public TextFieldString getTxtAa80complem() {
        return txtAa80complem;
    }

    public Label getLblAa80numero() {
        return lblAa80numero;
    }

    public TextFieldString getTxtAa80numero() {
        return txtAa80numero;
    }

    public Label getLblAa80bairro() {
        return lblAa80bairro;
    }

    public TextFieldString getTxtAa80bairro() {
        return txtAa80bairro;
    }

    public Panel getPnlControleAa80cepcp() {
        return pnlControleAa80cepcp;
    }

    public Label getLabelAa80cepcp() {
        return labelAa80cepcp;
    }

    public TextFieldNavegacao getNvgAa80cepcp() {
        return nvgAa80cepcp;
    }

    public Label getLblAa80cp() {
        return lblAa80cp;
    }

    public TextFieldInteger getTxtAa80cp() {
        return txtAa80cp;
    }

    public Label getLblAa80site() {
        return lblAa80site;
    }

    public TextFieldString getTxtAa80site() {
        return txtAa80site;
    }

    public Label getLblAa80obs() {
        return lblAa80obs;
    }

    public ScrollPane getScrAa80obs() {
        return scrAa80obs;
    }

    public TextArea getTxtAa80obs() {
        return txtAa80obs;
    }

    public Label getLblAa80arqext() {
        return lblAa80arqext;
    }

    public TextFieldNavegacao getNvgAa80municipio() {
        return nvgAa80municipio;
    }

    public Label getLabelAa80municipio() {
        return labelAa80municipio;
    }

    public Label getLabelAa80cep() {
        return labelAa80cep;
    }

    public TextFieldNavegacao getNvgAa80cep() {
        return nvgAa80cep;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldString getTxtAa80suframa() {
        return txtAa80suframa;
    }

    public Label getLblAa80suframa() {
        return lblAa80suframa;
    }

    public TextFieldString getTxtAa80im() {
        return txtAa80im;
    }

    public Label getLblAa80im() {
        return lblAa80im;
    }

    public TextFieldString getTxtAa80ie() {
        return txtAa80ie;
    }

    public Label getLblAa80ie() {
        return lblAa80ie;
    }

    public TextFieldString getTxtAa80ean() {
        return txtAa80ean;
    }

    public Label getLblAa80ean() {
        return lblAa80ean;
    }

    public Label getLblAa80cnae() {
        return lblAa80cnae;
    }

    public TextFieldString getTxtAa80cnae() {
        return txtAa80cnae;
    }

    public TextFieldArquivo getTxtAa80arqext() {
        return txtAa80arqext;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public CheckBox getChkAb80Cli() {
        return chkAb80Cli;
    }

    public CheckBox getChkAb80For() {
        return chkAb80For;
    }

    public CheckBox getChkAb80Trans() {
        return chkAb80Trans;
    }

    public CheckBox getChkAb80Rep() {
        return chkAb80Rep;
    }

    public TextFieldNavegacao getNvgAa66nome() {
        return nvgAa66nome;
    }

    public TextFieldNavegacao getNvgAa64nome() {
        return nvgAa64nome;
    }

    public Label getLabelAa80municipio2() {
        return labelAa80municipio2;
    }

    public Label getLabelAa80municipio3() {
        return labelAa80municipio3;
    }

    public TextFieldString getTxtAa80email() {
        return txtAa80email;
    }

    public Label getLblAa80site2() {
        return lblAa80site2;
    }

    public CheckBox getChkAa80spc() {
        return chkAa80spc;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldString getTxtAa80ddd() {
        return txtAa80ddd;
    }

    public TextFieldString getTxtAa80fone() {
        return txtAa80fone;
    }

    public Label getLabel18() {
        return label18;
    }

    public TextFieldNavegacao getNvgAa60uf() {
        return nvgAa60uf;
    }

    public Label getLblAa80pis() {
        return lblAa80pis;
    }

    public TextFieldString getTxtAa80nit() {
        return txtAa80nit;
    }

    public Panel getPanel37() {
        return panel37;
    }

    public TextFieldData getTxtAa80rgexped() {
        return txtAa80rgexped;
    }

    public Label getLblAa80rgexped() {
        return lblAa80rgexped;
    }

    public Label getLblAa80rgee() {
        return lblAa80rgee;
    }

    public TextFieldString getTxtAa80rgee() {
        return txtAa80rgee;
    }

    public TextFieldString getTxtAa80rgoe() {
        return txtAa80rgoe;
    }

    public Label getLblAa80rgoe() {
        return lblAa80rgoe;
    }

    public TextFieldString getTxtAa80rg() {
        return txtAa80rg;
    }

    public Label getLblAa80rg() {
        return lblAa80rg;
    }

    public Panel getPanel39() {
        return panel39;
    }

    public TextFieldString getTxtAa80pai() {
        return txtAa80pai;
    }

    public Label getLblAa80pai() {
        return lblAa80pai;
    }

    public Label getLblAa80mae() {
        return lblAa80mae;
    }

    public TextFieldString getTxtAa80mae() {
        return txtAa80mae;
    }

    public TextFieldString getTxtAa80cei() {
        return txtAa80cei;
    }

    public Label getLblAa80cei() {
        return lblAa80cei;
    }

    public ComboBox getCmbAa80ecivil() {
        return cmbAa80ecivil;
    }

    public Label getLblAb80cecivil() {
        return lblAb80cecivil;
    }

    public TextFieldString getTxtAa80nat() {
        return txtAa80nat;
    }

    public Label getLblAb80cnat() {
        return lblAb80cnat;
    }

    public TextFieldData getTxtAa80nasc() {
        return txtAa80nasc;
    }

    public Label getLblAb80cnasc() {
        return lblAb80cnasc;
    }

    public ComboBox getCmbAa80sexo() {
        return cmbAa80sexo;
    }

    public Label getLabel21() {
        return label21;
    }

    public Panel getPanel22() {
        return panel22;
    }

    public TextFieldString getTxtAb80codigo() {
        return txtAb80codigo;
    }

    public Label getLblAb80codigo2() {
        return lblAb80codigo2;
    }

    public TextFieldString getTxtAb80codigo1() {
        return txtAb80codigo1;
    }

    public TextFieldString getTxtAb80codigo2() {
        return txtAb80codigo2;
    }

    public Label getLblAa80na2() {
        return lblAa80na2;
    }

    public Label getLblNomeAbreviado() {
        return lblNomeAbreviado;
    }

    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb801s() {
        return sprAb801s;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public TextFieldData getTxtAb80dtirel() {
        return txtAb80dtirel;
    }

    public TextFieldData getTxtAb80dtfrel() {
        return txtAb80dtfrel;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public ComboBox getCmbAb80codrel() {
        return cmbAb80codrel;
    }

    public CheckBox getChkAb80di() {
        return chkAb80di;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprAb802s() {
        return sprAb802s;
    }

    public Label getLblAa80codaux() {
        return lblAa80codaux;
    }

    public TextFieldString getTxtAb80codaux() {
        return txtAb80codaux;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb80tipo() {
        return nvgAb80tipo;
    }

    public Label getLblAb19descrTipo() {
        return lblAb19descrTipo;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgAb80regTrib() {
        return nvgAb80regTrib;
    }

    public Label getLblAb19descrRegTrib() {
        return lblAb19descrRegTrib;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public TabbedPane getTabCliente() {
        return tabCliente;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Label getLblAb80cpvda() {
        return lblAb80cpvda;
    }

    public TextFieldData getTxtAb80cpvda() {
        return txtAb80cpvda;
    }

    public Label getLblAb80cuvda() {
        return lblAb80cuvda;
    }

    public TextFieldData getTxtAb80cuvda() {
        return txtAb80cuvda;
    }

    public Panel getPnlControleAb80credespacho() {
        return pnlControleAb80credespacho;
    }

    public Label getLabelAb80credespacho() {
        return labelAb80credespacho;
    }

    public TextFieldNavegacao getNvgAb80credespacho() {
        return nvgAb80credespacho;
    }

    public Label getLabelAa80naRedespacho() {
        return labelAa80naRedespacho;
    }

    public TextFieldNavegacao getNvgAa80naRedespachoCli() {
        return nvgAa80naRedespachoCli;
    }

    public Label getLabelAa80niRedespacho() {
        return labelAa80niRedespacho;
    }

    public TextFieldNavegacao getNvgAa80niRedespachoCli() {
        return nvgAa80niRedespachoCli;
    }

    public Label getLabelAb80cdespacho() {
        return labelAb80cdespacho;
    }

    public TextFieldNavegacao getNvgAb80cdespacho() {
        return nvgAb80cdespacho;
    }

    public Label getLabelAa80naDespacho() {
        return labelAa80naDespacho;
    }

    public TextFieldNavegacao getNvgAa80naDespachoCli() {
        return nvgAa80naDespachoCli;
    }

    public Label getLabelAa80niDespacho() {
        return labelAa80niDespacho;
    }

    public TextFieldNavegacao getNvgAa80niDespachoCli() {
        return nvgAa80niDespachoCli;
    }

    public Label getLblAb80cabc() {
        return lblAb80cabc;
    }

    public TextFieldString getTxtAb80cabc() {
        return txtAb80cabc;
    }

    public Panel getPnlControleAb80crep0() {
        return pnlControleAb80crep0;
    }

    public Label getLabelAb80crep0() {
        return labelAb80crep0;
    }

    public TextFieldNavegacao getNvgAb80crep0() {
        return nvgAb80crep0;
    }

    public Label getLabelAa80naRep() {
        return labelAa80naRep;
    }

    public TextFieldNavegacao getNvgAa80naRep0Cli() {
        return nvgAa80naRep0Cli;
    }

    public Label getLabelAa80niRep() {
        return labelAa80niRep;
    }

    public TextFieldNavegacao getNvgAa80niRep0Cli() {
        return nvgAa80niRep0Cli;
    }

    public Label getLabel13() {
        return label13;
    }

    public TextFieldNavegacao getNvgAb80crep1() {
        return nvgAb80crep1;
    }

    public TextFieldNavegacao getNvgAa80naRep1Cli() {
        return nvgAa80naRep1Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep1Cli() {
        return nvgAa80niRep1Cli;
    }

    public TextFieldNavegacao getNvgAb80crep2() {
        return nvgAb80crep2;
    }

    public TextFieldNavegacao getNvgAa80naRep2Cli() {
        return nvgAa80naRep2Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep2Cli() {
        return nvgAa80niRep2Cli;
    }

    public TextFieldNavegacao getNvgAb80crep3() {
        return nvgAb80crep3;
    }

    public TextFieldNavegacao getNvgAa80naRep3Cli() {
        return nvgAa80naRep3Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep3Cli() {
        return nvgAa80niRep3Cli;
    }

    public TextFieldNavegacao getNvgAb80crep4() {
        return nvgAb80crep4;
    }

    public TextFieldNavegacao getNvgAa80naRep4Cli() {
        return nvgAa80naRep4Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep4Cli() {
        return nvgAa80niRep4Cli;
    }

    public TextFieldDecimal getTxtAb80ctxcom0() {
        return txtAb80ctxcom0;
    }

    public TextFieldDecimal getTxtAb80ctxcom1() {
        return txtAb80ctxcom1;
    }

    public TextFieldDecimal getTxtAb80ctxcom2() {
        return txtAb80ctxcom2;
    }

    public TextFieldDecimal getTxtAb80ctxcom3() {
        return txtAb80ctxcom3;
    }

    public TextFieldDecimal getTxtAb80ctxcom4() {
        return txtAb80ctxcom4;
    }

    public Panel getPnlControleAb80coper2() {
        return pnlControleAb80coper2;
    }

    public Label getLblAb80cmvda() {
        return lblAb80cmvda;
    }

    public TextFieldDecimal getTxtAb80cmvda() {
        return txtAb80cmvda;
    }

    public TextFieldData getTxtAb80cdtvda() {
        return txtAb80cdtvda;
    }
}
