package sam.cliente.swing.tarefas.cas;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab805DAO;
import sam.util.Custom;

@Custom(projeto="Condupar")
public class CAS0601 extends TelaCadastro {

        private Label lblRamoFor;
        private TextFieldNavegacao nvgAb80framo;
        private Label lblOperFor;
        private Label label45;
        private TextFieldNavegacao nvgAb80fpcd;
        private Label lblAb18descr;
        private TextFieldNavegacao nvgAb80fcondpagto;
        private Label labelAb80fcondpagto;
        private Label lblCondPagtoFor;
        private Label label46;
        private TextFieldNavegacao nvgAb80ftabPreco;
        private Label lblTabPreco2;
        private Label lblAb80fabc;
        private TextFieldString txtAb80fabc;
        private CheckBox chkAb80fusersam;
        private Panel pnlControleAb80fredespacho4;
	
	private Label label11;
	private ComboBox cmbAb80fdespFrete;
	private Label label12;
	private ComboBox cmbAb80fmodFrete;	
	private Panel panel25;
	private TextFieldString txtAb80tstr0;
	private TextFieldData txtAb80fdtcpra;
	private Label lblAb80fpcpra;
	private TextFieldData txtAb80fpcpra;
	private Label lblAb80fucpra;
	private TextFieldData txtAb80fucpra;
	private Label lblPortadorFor;
	private Label labelAb80fport;
	private TextFieldNavegacao nvgAb80fport;
	private Label labelAb80foper;
	private TextFieldNavegacao nvgAb80foper;
	private Label labelAb80framo;
	private Panel pnlControleAb80fredespacho;
	private Label labelAb80fredespacho;
	private Label labelAa80naRedespacho2;
	private TextFieldNavegacao nvgAa80naRedespachoFor;
	private Label labelAa80niRedespacho2;
	private TextFieldNavegacao nvgAa80niRedespachoFor;
	private Label labelAb80fdespacho;
	private Label labelAa80naDespacho2;
	private TextFieldNavegacao nvgAa80naDespachoFor;
	private Label labelAa80niDespacho2;
	private TextFieldNavegacao nvgAa80niDespachoFor;
	private TextFieldNavegacao nvgAb80fdespacho;
	private TextFieldNavegacao nvgAb80fredespacho;
	
	private Panel panel17;
	private RadioButton rdoAb80fdescDtBaseVecto;
	private RadioButton rdoAb80fdescDtBaseEmiss;
	private Panel panel18;
	private TextFieldString txtAb80fstr0;
	private Label lblAb80fstr0;
	private Label lblAb80fvlr0;
	private TextFieldDecimal txtAb80fvlr0;
	private Label lblAb80fstr1;
	private TextFieldString txtAb80fstr1;
	private Label lblAb80fvlr1;
	private TextFieldDecimal txtAb80fvlr1;
	private Label lblAb80fstr2;
	private TextFieldString txtAb80fstr2;
	private Label lblAb80fstr3;
	private TextFieldString txtAb80fstr3;
	private Label lblAb80fstr4;
	private TextFieldString txtAb80fstr4;
	private TextFieldDecimal txtAb80fvlr4;
	private Label lblAb80fvlr4;
	private TextFieldDecimal txtAb80fvlr3;
	private Label lblAb80fvlr3;
	private TextFieldDecimal txtAb80fvlr2;
	private Label lblAb80fvlr2;
	private CheckBox chkAb80fChk0;
	private CheckBox chkAb80fChk1;
	private CheckBox chkAb80fChk2;
	private CheckBox chkAb80fChk3;
	private CheckBox chkAb80fChk4;
	private Panel panel19;
	private Label lblAb80fccbanco;
	private TextFieldString txtAb80fccbanco;
	private Label lblAb80fccag;
	private TextFieldString txtAb80fccag;
	private TextFieldString txtAb80fccdigag;
	private Label lblAb80fcccta;
	private TextFieldString txtAb80fcccta;
	private TextFieldString txtAb80fccdigcta;
	private Panel panel23;
	private Label lblAb80fdescdias;
	private Label lblAb80fdesccond;
	private TextFieldDecimal txtAb80fdescTxCond;
	private TextFieldInteger txtAb80fdescdias;
	private Panel panel21;
	private ComboBox cmbAb80fcod0;
	private ComboBox cmbAb80fcod1;
	private TextFieldNavegacao nvgAb80fmsg1;
	private ComboBox cmbAb80fcod2;
	private TextFieldNavegacao nvgAb80fmsg2;
	private ComboBox cmbAb80fcod3;
	private TextFieldNavegacao nvgAb80fmsg3;
	private ComboBox cmbAb80fcod4;
	private TextFieldNavegacao nvgAb80fmsg4;
	private ScrollPane scrollPane8;
	private TextArea txtAb80fmsg0;
	private ScrollPane scrollPane9;
	private TextArea txtAb80fmsg1;
	private ScrollPane scrollPane10;
	private TextArea txtAb80fmsg3;
	private ScrollPane scrollPane11;
	private TextArea txtAb80fmsg2;
	private ScrollPane scrollPane12;
	private TextArea txtAb80fmsg4;
	private Panel panel24;

	private Label label14;
		
	public TextFieldData getTxtAb80fdtcpra() {
		return txtAb80fdtcpra;
	}
	public Label getLblAb80fpcpra() {
		return lblAb80fpcpra;
	}
	public TextFieldData getTxtAb80fpcpra() {
		return txtAb80fpcpra;
	}
	public Label getLblAb80fucpra() {
		return lblAb80fucpra;
	}
	public TextFieldData getTxtAb80fucpra() {
		return txtAb80fucpra;
	}
	public Label getLblPortadorFor() {
		return lblPortadorFor;
	}
	public Label getLabelAb80fport() {
		return labelAb80fport;
	}
	public TextFieldNavegacao getNvgAb80fport() {
		return nvgAb80fport;
	}
	public Label getLabelAb80foper() {
		return labelAb80foper;
	}
	public TextFieldNavegacao getNvgAb80foper() {
		return nvgAb80foper;
	}
	public Label getLblOperFor() {
		return lblOperFor;
	}
	public Label getLabel45() {
		return label45;
	}
	public TextFieldNavegacao getNvgAb80fpcd() {
		return nvgAb80fpcd;
	}
	public Label getLblAb18descr() {
		return lblAb18descr;
	}
	public TextFieldNavegacao getNvgAb80fcondpagto() {
		return nvgAb80fcondpagto;
	}
	public Label getLabelAb80fcondpagto() {
		return labelAb80fcondpagto;
	}
	public Label getLblCondPagtoFor() {
		return lblCondPagtoFor;
	}
	public Label getLabel46() {
		return label46;
	}
	public TextFieldNavegacao getNvgAb80ftabPreco() {
		return nvgAb80ftabPreco;
	}
	public Label getLblTabPreco2() {
		return lblTabPreco2;
	}
	public Label getLabelAb80framo() {
		return labelAb80framo;
	}
	public Label getLblRamoFor() {
		return lblRamoFor;
	}
	public TextFieldNavegacao getNvgAb80framo() {
		return nvgAb80framo;
	}
	public Panel getPnlControleAb80fredespacho() {
		return pnlControleAb80fredespacho;
	}
	public Label getLabelAb80fredespacho() {
		return labelAb80fredespacho;
	}
	public Label getLabelAa80naRedespacho2() {
		return labelAa80naRedespacho2;
	}
	public TextFieldNavegacao getNvgAa80naRedespachoFor() {
		return nvgAa80naRedespachoFor;
	}
	public Label getLabelAa80niRedespacho2() {
		return labelAa80niRedespacho2;
	}
	public TextFieldNavegacao getNvgAa80niRedespachoFor() {
		return nvgAa80niRedespachoFor;
	}
	public Label getLabelAb80fdespacho() {
		return labelAb80fdespacho;
	}
	public Label getLabelAa80naDespacho2() {
		return labelAa80naDespacho2;
	}
	public TextFieldNavegacao getNvgAa80naDespachoFor() {
		return nvgAa80naDespachoFor;
	}
	public Label getLabelAa80niDespacho2() {
		return labelAa80niDespacho2;
	}
	public TextFieldNavegacao getNvgAa80niDespachoFor() {
		return nvgAa80niDespachoFor;
	}
	public TextFieldNavegacao getNvgAb80fdespacho() {
		return nvgAb80fdespacho;
	}
	public TextFieldNavegacao getNvgAb80fredespacho() {
		return nvgAb80fredespacho;
	}
	public Label getLblAb80fabc() {
		return lblAb80fabc;
	}
	public TextFieldString getTxtAb80fabc() {
		return txtAb80fabc;
	}
	public CheckBox getChkAb80fusersam() {
		return chkAb80fusersam;
	}
	public Panel getPnlControleAb80fredespacho4() {
		return pnlControleAb80fredespacho4;
	}
	public Label getLabel11() {
		return label11;
	}
	public ComboBox getCmbAb80fdespFrete() {
		return cmbAb80fdespFrete;
	}
	public Label getLabel12() {
		return label12;
	}
	public ComboBox getCmbAb80fmodFrete() {
		return cmbAb80fmodFrete;
	}
	public Panel getPanel28() {
		return panel28;
	}
	public Label getLblAb80rdepir() {
		return lblAb80rdepir;
	}
	public TextFieldInteger getTxtAb80rdepir() {
		return txtAb80rdepir;
	}
	public Panel getPanel25() {
		return panel25;
	}
	public Panel getPanel26() {
		return panel26;
	}
	public Label getLabelAb80rsup() {
		return labelAb80rsup;
	}
	public TextFieldNavegacao getNvgAb80rsup() {
		return nvgAb80rsup;
	}
	public Panel getPanel27() {
		return panel27;
	}
	public TextFieldString getTxtAb80rstr0() {
		return txtAb80rstr0;
	}
	public TextFieldString getTxtAb80rstr1() {
		return txtAb80rstr1;
	}
	public Panel getPnlAb805sR() {
		return pnlAb805sR;
	}
	public Panel getPnlAb805sT() {
		return pnlAb805sT;
	}
	public TextFieldString getTxtAb80tstr0() {
		return txtAb80tstr0;
	}
	public Panel getPnlAb805sF() {
		return pnlAb805sF;
	}
	public Panel getPnlAb805sC() {
		return pnlAb805sC;
	}
	public ControleDeNavegacao getControleAb805ctaC() {
		return controleAb805ctaC;
	}
	public ControleDeNavegacao getControleAb805ctaF() {
		return controleAb805ctaF;
	}
	public ControleDeNavegacao getControleAb805ctaT() {
		return controleAb805ctaT;
	}
	public ControleDeNavegacao getControleAb805ctaR() {
		return controleAb805ctaR;
	}
	public Ab805DAO getAb805dao() {
		return ab805dao;
	}
	public Panel getPanel17() {
		return panel17;
	}
	public RadioButton getRdoAb80fdescDtBaseVecto() {
		return rdoAb80fdescDtBaseVecto;
	}
	public RadioButton getRdoAb80fdescDtBaseEmiss() {
		return rdoAb80fdescDtBaseEmiss;
	}
	public Panel getPanel18() {
		return panel18;
	}
	public TextFieldString getTxtAb80fstr0() {
		return txtAb80fstr0;
	}
	public Label getLblAb80fstr0() {
		return lblAb80fstr0;
	}
	public Label getLblAb80fvlr0() {
		return lblAb80fvlr0;
	}
	public TextFieldDecimal getTxtAb80fvlr0() {
		return txtAb80fvlr0;
	}
	public Label getLblAb80fstr1() {
		return lblAb80fstr1;
	}
	public TextFieldString getTxtAb80fstr1() {
		return txtAb80fstr1;
	}
	public Label getLblAb80fvlr1() {
		return lblAb80fvlr1;
	}
	public TextFieldDecimal getTxtAb80fvlr1() {
		return txtAb80fvlr1;
	}
	public Label getLblAb80fstr2() {
		return lblAb80fstr2;
	}
	public TextFieldString getTxtAb80fstr2() {
		return txtAb80fstr2;
	}
	public Label getLblAb80fstr3() {
		return lblAb80fstr3;
	}
	public TextFieldString getTxtAb80fstr3() {
		return txtAb80fstr3;
	}
	public Label getLblAb80fstr4() {
		return lblAb80fstr4;
	}
	public TextFieldString getTxtAb80fstr4() {
		return txtAb80fstr4;
	}
	public TextFieldDecimal getTxtAb80fvlr4() {
		return txtAb80fvlr4;
	}
	public Label getLblAb80fvlr4() {
		return lblAb80fvlr4;
	}
	public TextFieldDecimal getTxtAb80fvlr3() {
		return txtAb80fvlr3;
	}
	public Label getLblAb80fvlr3() {
		return lblAb80fvlr3;
	}
	public TextFieldDecimal getTxtAb80fvlr2() {
		return txtAb80fvlr2;
	}
	public Label getLblAb80fvlr2() {
		return lblAb80fvlr2;
	}
	public CheckBox getChkAb80fChk0() {
		return chkAb80fChk0;
	}
	public CheckBox getChkAb80fChk1() {
		return chkAb80fChk1;
	}
	public CheckBox getChkAb80fChk2() {
		return chkAb80fChk2;
	}
	public CheckBox getChkAb80fChk3() {
		return chkAb80fChk3;
	}
	public CheckBox getChkAb80fChk4() {
		return chkAb80fChk4;
	}
	public Panel getPanel19() {
		return panel19;
	}
	public Label getLblAb80fccbanco() {
		return lblAb80fccbanco;
	}
	public TextFieldString getTxtAb80fccbanco() {
		return txtAb80fccbanco;
	}
	public Label getLblAb80fccag() {
		return lblAb80fccag;
	}
	public TextFieldString getTxtAb80fccag() {
		return txtAb80fccag;
	}
	public TextFieldString getTxtAb80fccdigag() {
		return txtAb80fccdigag;
	}
	public Label getLblAb80fcccta() {
		return lblAb80fcccta;
	}
	public TextFieldString getTxtAb80fcccta() {
		return txtAb80fcccta;
	}
	public TextFieldString getTxtAb80fccdigcta() {
		return txtAb80fccdigcta;
	}
	public Panel getPanel23() {
		return panel23;
	}
	public Label getLblAb80fdescdias() {
		return lblAb80fdescdias;
	}
	public Label getLblAb80fdesccond() {
		return lblAb80fdesccond;
	}
	public TextFieldDecimal getTxtAb80fdescTxCond() {
		return txtAb80fdescTxCond;
	}
	public TextFieldInteger getTxtAb80fdescdias() {
		return txtAb80fdescdias;
	}
	public Panel getPanel21() {
		return panel21;
	}
	public ComboBox getCmbAb80fcod0() {
		return cmbAb80fcod0;
	}
	public ComboBox getCmbAb80fcod1() {
		return cmbAb80fcod1;
	}
	public TextFieldNavegacao getNvgAb80fmsg1() {
		return nvgAb80fmsg1;
	}
	public ComboBox getCmbAb80fcod2() {
		return cmbAb80fcod2;
	}
	public TextFieldNavegacao getNvgAb80fmsg2() {
		return nvgAb80fmsg2;
	}
	public ComboBox getCmbAb80fcod3() {
		return cmbAb80fcod3;
	}
	public TextFieldNavegacao getNvgAb80fmsg3() {
		return nvgAb80fmsg3;
	}
	public ComboBox getCmbAb80fcod4() {
		return cmbAb80fcod4;
	}
	public TextFieldNavegacao getNvgAb80fmsg4() {
		return nvgAb80fmsg4;
	}
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}
	public TextArea getTxtAb80fmsg0() {
		return txtAb80fmsg0;
	}
	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}
	public TextArea getTxtAb80fmsg1() {
		return txtAb80fmsg1;
	}
	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}
	public TextArea getTxtAb80fmsg3() {
		return txtAb80fmsg3;
	}
	public ScrollPane getScrollPane11() {
		return scrollPane11;
	}
	public TextArea getTxtAb80fmsg2() {
		return txtAb80fmsg2;
	}
	public ScrollPane getScrollPane12() {
		return scrollPane12;
	}
	public TextArea getTxtAb80fmsg4() {
		return txtAb80fmsg4;
	}
	public Panel getPanel24() {
		return panel24;
	}

	public Label getLabelAb80ruser() {
		return labelAb80ruser;
	}
	public TextFieldNavegacao getNvgAb80ruser() {
		return nvgAb80ruser;
	}
	
	public Label getLblNaRep() {
		return lblNaRep;
	}
	public Label getLblAb80tstr0() {
		return lblAb80tstr0;
	}
	public Label getLblAb80tvlr0() {
		return lblAb80tvlr0;
	}
	public TextFieldDecimal getTxtAb80tvlr0() {
		return txtAb80tvlr0;
	}
	public Label getLblAb80tstr1() {
		return lblAb80tstr1;
	}
	public TextFieldString getTxtAb80tstr1() {
		return txtAb80tstr1;
	}
	public Label getLblAb80tvlr1() {
		return lblAb80tvlr1;
	}
	public TextFieldDecimal getTxtAb80tvlr1() {
		return txtAb80tvlr1;
	}
	public Label getLblAb80rstr0() {
		return lblAb80rstr0;
	}

	public Label getLblAb80rvlr0() {
		return lblAb80rvlr0;
	}
	public TextFieldDecimal getTxtAb80rvlr0() {
		return txtAb80rvlr0;
	}
	public Label getLblAb80rstr1() {
		return lblAb80rstr1;
	}
	public Label getLblAb80rvlr1() {
		return lblAb80rvlr1;
	}
	public TextFieldDecimal getTxtAb80rvlr1() {
		return txtAb80rvlr1;
	}
	public RadioButton getRdoAb80rsccpv0() {
		return rdoAb80rsccpv0;
	}
	public RadioButton getRdoAb80rsccpv1() {
		return rdoAb80rsccpv1;
	}
	public Panel getPanel29() {
		return panel29;
	}
	public TextFieldDecimal getTxtAb80rscctxcom() {
		return txtAb80rscctxcom;
	}
	public Label getLabel14() {
		return label14;
	}
	public Label getLabel15() {
		return label15;
	}
	public CheckBox getChkAb80rsccscf() {
		return chkAb80rsccscf;
	}
	public CheckBox getChkAb80rsccsgc() {
		return chkAb80rsccsgc;
	}
	public ScrollPane getScrollPane13() {
		return scrollPane13;
	}
	public TextArea getTxtAb80rsccmsg() {
		return txtAb80rsccmsg;
	}
	public Label getLblAb80rmsg() {
		return lblAb80rmsg;
	}
	public TextFieldNavegacao getNvgAb80rsccfbc() {
		return nvgAb80rsccfbc;
	}
	public TextFieldNavegacao getNvgAb80rsccfdoc() {
		return nvgAb80rsccfdoc;
	}
	public Label getLabel16() {
		return label16;
	}

}
