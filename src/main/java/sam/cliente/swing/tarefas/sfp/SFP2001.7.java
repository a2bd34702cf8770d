package sam.cliente.swing.tarefas.sfp;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;

public class SFP2001 extends TelaProcesso
{
	private Panel panel1;
	private TextFieldNavegacao nvgAb83Trabalhador;
	private Label lblAb83Trabalhador;
	private Label label1;
	private Label label6;
	private TextFieldNavegacao nvgAb80Ent;
	private Label lblAa80Ent;
	private Label label4;
	private TextFieldDecimal txtFb20Salario;
	private Label label2;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblAb20cc;
	private Label label3;
	private TextFieldData txtFb20Admissao;
	private TabbedPane tbdRescisao;
	private Panel panel2;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label11;
	private TextFieldData txtFb20DataHomolog;
	private TextFieldData txtFb20DataAvisoPrev;
	private TextFieldData txtFb20DataPagamento;
	private TextFieldData txtFb20DataAfastamento;
	private TextFieldData txtFb20DataRescisao;
	private Label label12;
	private Label label13;
	private TextFieldNavegacao nvgAb94Causa;
	private Label lblAb94Causa;
	private TextFieldNavegacao nvgAb86Roteiro;
	private Label lblAb86Roteiro;
	private Label label19;
	private Label label20;
	private Label label21;
	private TextFieldDecimal txtFb20SaldoFGTS;
	private TextFieldDecimal txtFb20MultaRescisoria;
	private ComboBox cmbFb20RecFGTS;
	private TextFieldData txtFb20DataAuxCalculo;
	private Label label16;
	private Label label49;
	private TextFieldDecimal txtVlrAuxiliar1;
	private Label label50;
	private TextFieldDecimal txtVlrAuxiliar2;
	private Label label51;
	private TextFieldDecimal txtVlrAuxiliar3;
	private Label label14;
	private TextFieldDecimal txtFb20PensaoAlimenticia;
	private Label label17;
	private TextFieldString txtFb20CodSaqueFGTS;
	private Label label5;
	private TextFieldInteger txtFb20complemento;
	private Label label15;
	private TextFieldInteger txtFb20DiasAvisoPrevInd;
	private Panel panel6;
	private Label label22;
	private Label label23;
	private Label label24;
	private Label label25;
	private TextFieldData txtFb2013Fim;
	private TextFieldData txtFb20MediaMaiorRemFim;
	private TextFieldData txtFb20FerPropFim;
	private TextFieldData txtFb20FerVencFim;
	private TextFieldData txtFb20FerVencIni;
	private TextFieldData txtFb20FerPropIni;
	private TextFieldData txtFb20MediaMaiorRemIni;
	private TextFieldData txtFb2013Ini;
	private Label label26;
	private Label label27;
	private Label label28;
	private Label label29;
	private Label label30;
	private Label label31;
	private Label label32;
	private Label label33;
	private Label label34;
	private TextFieldInteger txtFb20DiasAfastFerProp;
	private TextFieldInteger txtFb20DiasAfastFerVenc;
	private TextFieldInteger txtFb20DiasAdiantFerVenc;
	private TextFieldInteger txtFb20DiasAdiantFerProp;
	private TextFieldInteger txtFb20MesesFaltas13;
	private TextFieldInteger txtFb20MesesAfast13;
	private TextFieldInteger txtFb20MesesDir13;
	private TextFieldDecimal txtFb20DiasFaltasFerVenc;
	private TextFieldDecimal txtFb20DiasFaltasFerProp;
	private TextFieldDecimal txtFb20DiasDirFerVenc;
	private TextFieldDecimal txtFb20DiasDirFerProp;
	private Panel panel7;
	private TextFieldDecimal txtFb20ValeTrans0;
	private TextFieldDecimal txtFb20ValeTrans1;
	private TextFieldDecimal txtFb20ValeTrans2;
	private TextFieldDecimal txtFb20ValeTrans3;
	private TextFieldDecimal txtFb20ValeTrans4;
	private Label label35;
	private Label label36;
	private Label label37;
	private Label label38;
	private Label label39;
	private ScrollPane scrollPane14;
	private TextArea txtFb20Obs;
	private Panel panel3;
	private Panel panel9;
	private ScrollPane scrollPane1;
	private Spread sprSalarios;
	private Label label41;
	private TextFieldDecimal txtFb20TotalSalarios;
	private Label label45;
	private TextFieldNavegacao nvgAb86RoteiroSal;
	private Label lblAb86RoteiroSal;
	private Panel panel10;
	private Label label43;
	private TextFieldDecimal txtFb20Total13Salario;
	private ScrollPane scrollPane2;
	private Spread spr13Salario;
	private Label label48;
	private Panel panel11;
	private Spread sprFeriasVencidas;
	private TextFieldDecimal txtFb20TotalFeriasVenc;
	private Spread sprFeriasProporcionais;
	private TextFieldDecimal txtFb20TotalFeriasProp;
	private Spread sprValores;
	private ControleDeNavegacao controleAb86Roteiro;
	// Resets every calculation field of the termination screen to its empty/zero state
	private void limparDadosCalculo()
	{
		this.controleAb86Roteiro.setObjetoIdTextFieldNavegacao(null);
		this.txtFb20DiasAvisoPrevInd.setValor(0);
		this.txtFb20CodSaqueFGTS.setText("");
		this.txtFb20FerVencIni.setText("");
		this.txtFb20FerVencFim.setText("");
		this.txtFb20FerPropIni.setText("");
		this.txtFb20FerPropFim.setText("");
		this.txtFb20MediaMaiorRemIni.setText("");
		this.txtFb20MediaMaiorRemFim.setText("");
		this.txtFb2013Ini.setText("");
		this.txtFb2013Fim.setText("");
		this.txtFb20PensaoAlimenticia.setValor(new Decimal(0));
		this.txtFb20SaldoFGTS.setValor(new Decimal(0));
		this.txtFb20MultaRescisoria.setValor(new Decimal(0));
		this.cmbFb20RecFGTS.setSelectedIndex(0);
		this.txtFb20DataAuxCalculo.setValor(null);
		this.txtVlrAuxiliar1.setValor(new Decimal(0));
		this.txtVlrAuxiliar2.setValor(new Decimal(0));
		this.txtVlrAuxiliar3.setValor(new Decimal(0));
		this.txtFb20DiasFaltasFerVenc.setValor(new Decimal(0));
		this.txtFb20DiasAfastFerVenc.setValor(0);
		this.txtFb20DiasAdiantFerVenc.setValor(0);
		this.txtFb20DiasDirFerVenc.setValor(0);
		this.txtFb20DiasFaltasFerProp.setValor(new Decimal(0));
		this.txtFb20DiasAfastFerProp.setValor(0);
		this.txtFb20DiasAdiantFerProp.setValor(0);
		this.txtFb20DiasDirFerProp.setValor(0);
		this.txtFb20MesesFaltas13.setValor(0);
		this.txtFb20MesesAfast13.setValor(0);
		this.txtFb20MesesDir13.setValor(0);
		this.txtFb20TotalSalarios.setValor(new Decimal(0));
		this.txtFb20Total13Salario.setValor(new Decimal(0));
		this.txtFb20TotalFeriasVenc.setValor(new Decimal(0));
		this.txtFb20TotalFeriasProp.setValor(new Decimal(0));
		this.txtFb20ValeTrans0.setValor(new Decimal(0));
		this.txtFb20ValeTrans1.setValor(new Decimal(0));
		this.txtFb20ValeTrans2.setValor(new Decimal(0));
		this.txtFb20ValeTrans3.setValor(new Decimal(0));
		this.txtFb20ValeTrans4.setValor(new Decimal(0));
		this.txtFb20Obs.setText("");
	}
	private void limparSpreads()
	{
		this.sprSalarios.apagarSpread();
		this.spr13Salario.apagarSpread();
		this.sprFeriasVencidas.apagarSpread();
		this.sprFeriasProporcionais.apagarSpread();
		this.sprValores.apagarSpread();
	}
	public Panel getPanel1()
	{
		return panel1;
	}
	public TextFieldNavegacao getNvgAb83Trabalhador()
	{
		return nvgAb83Trabalhador;
	}
	public Label getLblAb83Trabalhador()
	{
		return lblAb83Trabalhador;
	}
	public TextFieldNavegacao getNvgAb20cc()
	{
		return nvgAb20cc;
	}
	public Label getLblAb20cc()
	{
		return lblAb20cc;
	}
	public Label getLabel1()
	{
		return label1;
	}
	public Label getLabel2()
	{
		return label2;
	}
	public Label getLabel6()
	{
		return label6;
	}
	public TextFieldNavegacao getNvgAb80Ent()
	{
		return nvgAb80Ent;
	}
	public Label getLblAa80Ent()
	{
		return lblAa80Ent;
	}
	public Label getLabel3()
	{
		return label3;
	}
	public TextFieldData getTxtFb20Admissao()
	{
		return txtFb20Admissao;
	}
	public Label getLabel4()
	{
		return label4;
	}
	public TextFieldDecimal getTxtFb20Salario()
	{
		return txtFb20Salario;
	}
	public TabbedPane getTbdRescisao()
	{
		return tbdRescisao;
	}
	public Panel getPanel2()
	{
		return panel2;
	}
	public Panel getPanel5()
	{
		return panel5;
	}
	public Label getLabel7()
	{
		return label7;
	}
	public Label getLabel8()
	{
		return label8;
	}
	public Label getLabel9()
	{
		return label9;
	}
	public Label getLabel10()
	{
		return label10;
	}
	public Label getLabel11()
	{
		return label11;
	}
	public TextFieldData getTxtFb20DataHomolog()
	{
		return txtFb20DataHomolog;
	}
	public TextFieldData getTxtFb20DataAvisoPrev()
	{
		return txtFb20DataAvisoPrev;
	}
	public TextFieldData getTxtFb20DataPagamento()
	{
		return txtFb20DataPagamento;
	}
	public TextFieldData getTxtFb20DataAfastamento()
	{
		return txtFb20DataAfastamento;
	}
	public TextFieldData getTxtFb20DataRescisao()
	{
		return txtFb20DataRescisao;
	}
	public Label getLabel12()
	{
		return label12;
	}
	public Label getLabel13()
	{
		return label13;
	}
	public Label getLabel14()
	{
		return label14;
	}
	public Label getLabel15()
	{
		return label15;
	}
	public TextFieldNavegacao getNvgAb94Causa()
	{
		return nvgAb94Causa;
	}
	public Label getLblAb94Causa()
	{
		return lblAb94Causa;
	}
	public TextFieldNavegacao getNvgAb86Roteiro()
	{
		return nvgAb86Roteiro;
	}
	public Label getLblAb86Roteiro()
	{
		return lblAb86Roteiro;
	}
	public TextFieldInteger getTxtFb20DiasAvisoPrevInd()
	{
		return txtFb20DiasAvisoPrevInd;
	}
	public Label getLabel17()
	{
		return label17;
	}
	public Label getLabel19()
	{
		return label19;
	}
	public Label getLabel20()
	{
		return label20;
	}
	public Label getLabel21()
	{
		return label21;
	}
	public TextFieldDecimal getTxtFb20SaldoFGTS()
	{
		return txtFb20SaldoFGTS;
	}
	public TextFieldDecimal getTxtFb20MultaRescisoria()
	{
		return txtFb20MultaRescisoria;
	}
	public TextFieldDecimal getTxtFb20PensaoAlimenticia()
	{
		return txtFb20PensaoAlimenticia;
	}
	public ComboBox getCmbFb20RecFGTS()
	{
		return cmbFb20RecFGTS;
	}
	public TextFieldString getTxtFb20CodSaqueFGTS()
	{
		return txtFb20CodSaqueFGTS;
	}
	public TextFieldData getTxtFb20DataAuxCalculo()
	{
		return txtFb20DataAuxCalculo;
	}
	public Label getLabel16()
	{
		return label16;
	}
	public Label getLabel49()
	{
		return label49;
	}
	public TextFieldDecimal getTxtVlrAuxiliar1()
	{
		return txtVlrAuxiliar1;
	}
	public Label getLabel50()
	{
		return label50;
	}
	public TextFieldDecimal getTxtVlrAuxiliar2()
	{
		return txtVlrAuxiliar2;
	}
	public Label getLabel51()
	{
		return label51;
	}
	public TextFieldDecimal getTxtVlrAuxiliar3()
	{
		return txtVlrAuxiliar3;
	}
	public Label getLabel5()
	{
		return label5;
	}
	public TextFieldInteger getTxtFb20complemento()
	{
		return txtFb20complemento;
	}
	public Panel getPanel6()
	{
		return panel6;
	}
	public Label getLabel22()
	{
		return label22;
	}
	public Label getLabel23()
	{
		return label23;
	}
	public Label getLabel24()
	{
		return label24;
	}
	public Label getLabel25()
	{
		return label25;
	}
	public TextFieldData getTxtFb2013Fim()
	{
		return txtFb2013Fim;
	}
	public TextFieldData getTxtFb20MediaMaiorRemFim()
	{
		return txtFb20MediaMaiorRemFim;
	}
	public TextFieldData getTxtFb20FerPropFim()
	{
		return txtFb20FerPropFim;
	}
	public TextFieldData getTxtFb20FerVencFim()
	{
		return txtFb20FerVencFim;
	}
	public TextFieldData getTxtFb20FerVencIni()
	{
		return txtFb20FerVencIni;
	}
	public TextFieldData getTxtFb20FerPropIni()
	{
		return txtFb20FerPropIni;
	}
	public TextFieldData getTxtFb20MediaMaiorRemIni()
	{
		return txtFb20MediaMaiorRemIni;
	}
	public TextFieldData getTxtFb2013Ini()
	{
		return txtFb2013Ini;
	}
	public Label getLabel26()
	{
		return label26;
	}
	public Label getLabel27()
	{
		return label27;
	}
	public Label getLabel28()
	{
		return label28;
	}
	public Label getLabel29()
	{
		return label29;
	}
	public Label getLabel30()
	{
		return label30;
	}
	public Label getLabel31()
	{
		return label31;
	}
	public Label getLabel32()
	{
		return label32;
	}
	public Label getLabel33()
	{
		return label33;
	}
	public Label getLabel34()
	{
		return label34;
	}
	public TextFieldInteger getTxtFb20DiasAfastFerProp()
	{
		return txtFb20DiasAfastFerProp;
	}
	public TextFieldInteger getTxtFb20DiasAfastFerVenc()
	{
		return txtFb20DiasAfastFerVenc;
	}
	public TextFieldInteger getTxtFb20DiasAdiantFerVenc()
	{
		return txtFb20DiasAdiantFerVenc;
	}
	public TextFieldInteger getTxtFb20DiasAdiantFerProp()
	{
		return txtFb20DiasAdiantFerProp;
	}
	public TextFieldDecimal getTxtFb20DiasDirFerVenc()
	{
		return txtFb20DiasDirFerVenc;
	}
	public TextFieldDecimal getTxtFb20DiasDirFerProp()
	{
		return txtFb20DiasDirFerProp;
	}
	public TextFieldInteger getTxtFb20MesesFaltas13()
	{
		return txtFb20MesesFaltas13;
	}
	public TextFieldInteger getTxtFb20MesesAfast13()
	{
		return txtFb20MesesAfast13;
	}
	public TextFieldInteger getTxtFb20MesesDir13()
	{
		return txtFb20MesesDir13;
	}
	public TextFieldDecimal getTxtFb20DiasFaltasFerVenc()
	{
		return txtFb20DiasFaltasFerVenc;
	}
	public TextFieldDecimal getTxtFb20DiasFaltasFerProp()
	{
		return txtFb20DiasFaltasFerProp;
	}
	public Panel getPanel7()
	{
		return panel7;
	}
	public TextFieldDecimal getTxtFb20ValeTrans0()
	{
		return txtFb20ValeTrans0;
	}
	public TextFieldDecimal getTxtFb20ValeTrans1()
	{
		return txtFb20ValeTrans1;
	}
	public TextFieldDecimal getTxtFb20ValeTrans2()
	{
		return txtFb20ValeTrans2;
	}
	public TextFieldDecimal getTxtFb20ValeTrans3()
	{
		return txtFb20ValeTrans3;
	}
	public TextFieldDecimal getTxtFb20ValeTrans4()
	{
		return txtFb20ValeTrans4;
	}
	public Label getLabel35()
	{
		return label35;
	}
	public Label getLabel36()
	{
		return label36;
	}
	public Label getLabel37()
	{
		return label37;
	}
	public Label getLabel38()
	{
		return label38;
	}
	public Label getLabel39()
	{
		return label39;
	}
	public ScrollPane getScrollPane14()
	{
		return scrollPane14;
	}
	public TextArea getTxtFb20Obs()
	{
		return txtFb20Obs;
	}
	public Panel getPanel3()
	{
		return panel3;
	}
	public Panel getPanel9()
	{
		return panel9;
	}
	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}
	public Spread getSprSalarios()
	{
		return sprSalarios;
	}
	public Label getLabel41()
	{
		return label41;
	}
	public TextFieldDecimal getTxtFb20TotalSalarios()
	{
		return txtFb20TotalSalarios;
	}
	public Label getLabel45()
	{
		return label45;
	}
	public TextFieldNavegacao getNvgAb86RoteiroSal()
	{
		return nvgAb86RoteiroSal;
	}
	public Label getLblAb86RoteiroSal()
	{
		return lblAb86RoteiroSal;
	}
	public Panel getPanel10()
	{
		return panel10;
	}
	public Label getLabel43()
	{
		return label43;
	}
	public TextFieldDecimal getTxtFb20Total13Salario()
	{
		return txtFb20Total13Salario;
	}
	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}
	public Spread getSpr13Salario()
	{
		return spr13Salario;
	}
	public Label getLabel48()
	{
		return label48;
	}
	public TextFieldNavegacao getNvgAb86Roteiro13()
	{
		return nvgAb86Roteiro13;
	}
	public Label getLblAb86Roteiro13()
	{
		return lblAb86Roteiro13;
	}
	public Panel getPanel11()
	{
		return panel11;
	}
	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}
	public Spread getSprFeriasVencidas()
	{
		return sprFeriasVencidas;
	}
	public Label getLabel42()
	{
		return label42;
	}
	public TextFieldDecimal getTxtFb20TotalFeriasVenc()
	{
		return txtFb20TotalFeriasVenc;
	}
	public Label getLabel46()
	{
		return label46;
	}
	public TextFieldNavegacao getNvgAb86RoteiroFerVenc()
	{
		return nvgAb86RoteiroFerVenc;
	}
	public Label getLblAb86RoteiroFerVenc()
	{
		return lblAb86RoteiroFerVenc;
	}
	public Panel getPanel12()
	{
		return panel12;
	}
	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}
	public Spread getSprFeriasProporcionais()
	{
		return sprFeriasProporcionais;
	}
	public Label getLabel44()
	{
		return label44;
	}
	public TextFieldDecimal getTxtFb20TotalFeriasProp()
	{
		return txtFb20TotalFeriasProp;
	}
	public Label getLabel47()
	{
		return label47;
	}
	public TextFieldNavegacao getNvgAb86RoteiroFerProp()
	{
		return nvgAb86RoteiroFerProp;
	}
	public Label getLblAb86RoteiroFerProp()
	{
		return lblAb86RoteiroFerProp;
	}
	public Panel getPanel4()
	{
		return panel4;
	}
	public Button getBtnGravar()
	{
		return btnGravar;
	}
	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}
	public Spread getSprValores()
	{
		return sprValores;
	}
	public CheckBox getChkConsiderarPontos()
	{
		return chkConsiderarPontos;
	}
	public TextFieldData getTxtDtPontosInicial()
	{
		return txtDtPontosInicial;
	}
	public TextFieldData getTxtDtPontosFinal()
	{
		return txtDtPontosFinal;
	}
	public Panel getPanel8()
	{
		return panel8;
	}
	public Button getBtnRecalcular()
	{
		return btnRecalcular;
	}
	public ComboBox getCmbFb20cap()
	{
		return cmbFb20cap;
	}
	public TextFieldString getTxtFb20proc()
	{
		return txtFb20proc;
	}
	public ComboBox getCmbFb20paTipo()
	{
		return cmbFb20paTipo;
	}
	public TextFieldDecimal getTxtFb20paVlr()
	{
		return txtFb20paVlr;
	}
	public TextFieldString getTxtFb20certObito()
	{
		return txtFb20certObito;
	}
}
