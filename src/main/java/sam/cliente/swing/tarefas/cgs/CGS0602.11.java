package sam.cliente.swing.tarefas.cgs;
import java.util.List;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab510DAO;
import sam.dao.spc.Bd013DAO;
import sam.types.Decimal;
import sam.vo.cgs.Ab01;

public class CGS0602 extends TelaCadastro {

   private ComboBox                 cmbAb50tipo;
   private Label                    lblAb50tipo;
   private Label                    label1;
   private TextFieldNavegacao              nvgAb50ncm;
   private Label                    lblAb10nome;
   private Label                    lblAb50coddnf;
   private Label                    lblAb50fcusodnf;
   private Label                    lblAb50cvdnf;
   private Label                    lblAb50umf;
   private Label                    lblAb50umv;
   private Label                    lblAb50umu;
   private Label                    lblAb50umi;
   private Label                    lblAb50umi2;
   private Label                    labelAb50codserv;
   private TextFieldNavegacao  nvgAb50codserv;
   private Label                    lblAb19descr;
   private Label                    label4;
   private Label                    lblAb10UnidNome;
   private Label                    label7;
   private Label                    label3;
   private Label                    lblAb50class;
   private Label                    lblAb50abc;
   private ComboBox                 cmbAb50rastreavel;
   private ComboBox                 cmbAb50class;
   private Label                    lblAb50pontos;
   private Panel                    panel1;
   private CheckBox                 chkAb50inv;
   private CheckBox                 chkAb50movest;
   private CheckBox                 chkAb50incentivo;
   private Label                    lblAb50fcfv;
   private Label                    lblAb50fcvv;
   private Label                    lblAb50fcvu;
   private Label                    lblAb50fcui;
   private Label                    label19;
   private TextFieldDecimal         txtAb50fcuc;
   private TextFieldDecimal         txtAb50fcvi;
   private Label                    label20;
   private Label                    labelAb50local;
   private TextFieldNavegacao nvgAb50local;
   private Label                    labelAb50local3;
   private TextFieldNavegacao       nvgAb50stat;
   private Label                    label9;
   private ComboBox                 cmbAb50modBcIcms;
   private Label                    label10;
   private ComboBox                 cmbAb50modBcIcmsSt;
   private Panel                    panel11;
   private Label                    lblAb50pmant;
   private Label                    lblAb50pmatu;
   private Label                    lblAb50txindireto;
   private Label                    lblAb50txmargem;
   private Label                    lblAb50tximpostos;
   private Label                    lblAb50custo;
   private Label                    lblAb50maior;
   private Label                    lblAb50menor;
   private Label                    lblAb50ultimo;
   private Label                    lblAb50precolivre;
   private Label                    lblAb50vlr00;
   private Label                    lblAb50vlr01;
   private Label                    lblAb50vlr02;
   private Label                    lblAb50vlr03;
   private Label                    lblAb50vlr04;
   private Label                    lblAb50vlr05;
   private Label                    lblAb50vlr06;
   private Label                    lblAb50vlr07;
   private Label                    lblAb50vlr08;
   private Label                    lblAb50vlr09;
   private Label                    lblAb50vlr10;
   private Label                    lblAb50vlr11;
   private Label                    lblAb50vlr12;
   private Label                    lblAb50vlr13;
   private Label                    lblAb50vlr14;
   private Label                    lblAb50vlr15;
   private Label                    lblAb50vlr16;
   private Label                    lblAb50vlr17;
   private Label                    lblAb50vlr18;
   private Label                    lblAb50vlr19;
   private Label                    lblAb50str0;
   private Label                    lblAb50str1;
   private Label                    lblAb50str2;
   private Label                    lblAb50str3;
   private Label                    lblAb50str4;
   private Label                    lblAb50txcom0;
   private Label                    lblAb50txcom1;
   private Label                    lblAb50txcom2;
   private Label                    lblAb50txcom3;
   private Label                    lblAb50txcom4;
   private Label                    lblAb50lotemin;
   private Label                    lblAb50multilote;
   private Label                    lblAb50nivelcpra;
   private Label                    lblAb50nivelvda;
   private Label                    label2;
   private Label                    lblAb50estmax;
   private Label                    lblAb50estmin;
   private Label                    lblAb50estseg;
   private Label                    lblAb50ptoped;
   private Label                    lblAb50leadtime;
   private Label                    label11;
   private TextFieldNavegacao             nvgAb50msg;
   private ScrollPane               scrollPane6;
   private TextArea                 txtAb19descrMsg;
   private Panel                    panel33;
   private RadioButton              rdoAb50calcvalid0;
   private RadioButton              rdoAb50calcvalid1;
   private RadioButton              rdoAb50calcvalid2;
   private Label                    label28;
   private Panel                    panel12;
   private ScrollPane               scrollPane4;
   private Panel                    panel9;
   private ScrollPane               scrollPane1;
   private Spread                   sprAb505s;
   private Panel                    panel10;
   private ScrollPane               scrollPane2;
   private Spread                   sprAb506s;
   private Panel                    pnlControleAb50;
   private TextFieldNavegacao                   nvgAb50codMov;
   private Label                    lblAa50na;
   private PanelRadioMPS            pnlMps;
   private Label                    lblAb50codanp;
   private Label                    labelAb50nat;
   private Panel                    panel6;
   private Label                    lblAb50cq;
   private ComboBox                 cmbAb50cq;
   private Label                    lblAb50txamostra;
   private Label                    lblAb50umf2;
   private TextFieldNavegacao       nvgAb50uma;
   private Label                    label30;
   private Label                    label31;
   private TextFieldDecimal         txtAb50txtolera;
   private Label                    lblAa50descr1;
   private Label                    lblAb50livre;
   private Ab510DAO                 ab510Dao;
   private Bd013DAO                 bd013Dao;

   private ControleDeNavegacao controleAb50msg;
   private ControleDeNavegacao controleAb50umt;

   private Decimal                  cadGrupoInv;

   public CheckBox getChkAb50inv() {
      return this.chkAb50inv;
   }

   public CheckBox getChkAb50movest() {
      return this.chkAb50movest;
   }

   public ComboBox getCmbAb50class() {
      return this.cmbAb50class;
   }

   public ComboBox getCmbAb50cq() {
      return this.cmbAb50cq;
   }

   public ComboBox getCmbAb50rastreavel() {
      return this.cmbAb50rastreavel;
   }

   public ComboBox getCmbAb50tipo() {
      return this.cmbAb50tipo;
   }

   public Label getLabel1() {
      return this.label1;
   }

   public Label getLabel2() {
      return this.label2;
   }

   public Label getLabel3() {
      return this.label3;
   }

   public Label getLabel4() {
      return this.label4;
   }

   public Label getLabel7() {
      return this.label7;
   }

   public Label getLabelAb50codserv() {
      return this.labelAb50codserv;
   }

   public Label getLabelAb50local() {
      return this.labelAb50local;
   }

   public Label getLabelAb50nat() {
      return this.labelAb50nat;
   }

   public Label getLblAa50descr1() {
      return this.lblAa50descr1;
   }

   public Label getLblAb10nome() {
      return this.lblAb10nome;
   }


   public Label getLblAb10UnidNome() {
      return this.lblAb10UnidNome;
   }

   public Label getLblAb19descr() {
      return this.lblAb19descr;
   }

   public Label getLblAb50abc() {
      return this.lblAb50abc;
   }

   public Label getLblAb50class() {
      return this.lblAb50class;
   }

   public Label getLblAb50coddnf() {
      return this.lblAb50coddnf;
   }

   public Label getLblAb50codanp() {
      return this.lblAb50codanp;
   }

   public Label getLblAb50cq() {
      return this.lblAb50cq;
   }

   public Label getLblAb50custo() {
      return this.lblAb50custo;
   }

   public Label getLblAb50cvdnf() {
      return this.lblAb50cvdnf;
   }

   public Panel getPanel33() {
      return this.panel33;
   }

   public RadioButton getRdoAb50calcvalid0() {
      return this.rdoAb50calcvalid0;
   }

   public RadioButton getRdoAb50calcvalid1() {
      return this.rdoAb50calcvalid1;
   }

   public RadioButton getRdoAb50calcvalid2() {
      return this.rdoAb50calcvalid2;
   }
   public Label getLabel28() {
      return this.label28;
   }

   public Ab510DAO getAb510Dao() {
      return this.ab510Dao;
   }

   public Bd013DAO getBd013Dao() {
      return this.bd013Dao;
   }

   public Label getLblAb50estmax() {
      return this.lblAb50estmax;
   }

   public Label getLblAb50estmin() {
      return this.lblAb50estmin;
   }

   public Label getLblAb50estseg() {
      return this.lblAb50estseg;
   }

   public Label getLblAb50fcfv() {
      return this.lblAb50fcfv;
   }

   public Label getLblAb50fcui() {
      return this.lblAb50fcui;
   }

   public Label getLblAb50fcusodnf() {
      return this.lblAb50fcusodnf;
   }

   public Label getLblAb50fcvu() {
      return this.lblAb50fcvu;
   }

   public Label getLblAb50fcvv() {
      return this.lblAb50fcvv;
   }

   public Label getLblAb50leadtime() {
      return this.lblAb50leadtime;
   }

   public Label getLblAb50livre() {
      return this.lblAb50livre;
   }

   public Label getLblAb50lotemin() {
      return this.lblAb50lotemin;
   }

   public Label getLblAb50maior() {
      return this.lblAb50maior;
   }

   public Label getLblAb50menor() {
      return this.lblAb50menor;
   }

   public Label getLblAb50multilote() {
      return this.lblAb50multilote;
   }

   public Label getLblAb50nivelcpra() {
      return this.lblAb50nivelcpra;
   }
   public CheckBox getChkAb50incentivo(){
	   return this.chkAb50incentivo;
   }
   
   public Label getLblAb50umf2() {
	   return this.lblAb50umf2;
   }
   
   public TextFieldNavegacao getNvgAb50uma() {
	   return this.nvgAb50uma;
   }
   
   public Label getLabel30() {
    return this.label30;
   }

	public Label getLabel31() {
	   return this.label31;
	}
	
	public TextFieldDecimal getTxtAb50txtolera() {
	   return this.txtAb50txtolera;
	}

   public Label getLblAb50nivelvda() {
      return this.lblAb50nivelvda;
   }

   public Label getLblAb50pmant() {
      return this.lblAb50pmant;
   }

   public Label getLblAb50pmatu() {
      return this.lblAb50pmatu;
   }

   public Label getLblAb50pontos() {
      return this.lblAb50pontos;

   }

   public Label getLblAb50precolivre() {
      return this.lblAb50precolivre;
   }

   public Label getLblAb50ptoped() {
      return this.lblAb50ptoped;
   }

   public Label getLblAb50str0() {
      return this.lblAb50str0;
   }

   public Label getLblAb50str1() {
      return this.lblAb50str1;
   }

   public Label getLblAb50str2() {
      return this.lblAb50str2;
   }

   public Label getLblAb50str3() {
      return this.lblAb50str3;
   }

   public Label getLblAb50str4() {
      return this.lblAb50str4;
   }

   public Label getLblAb50tipo() {
      return this.lblAb50tipo;
   }

   public Label getLblAb50txamostra() {
      return this.lblAb50txamostra;
   }

   public Label getLblAb50txcom0() {
      return this.lblAb50txcom0;
   }

   public Label getLblAb50txcom1() {
      return this.lblAb50txcom1;
   }

   public Label getLblAb50txcom2() {
      return this.lblAb50txcom2;
   }

   public Label getLblAb50txcom3() {
      return this.lblAb50txcom3;
   }

   public Label getLblAb50txcom4() {
      return this.lblAb50txcom4;
   }

   public Label getLblAb50tximpostos() {
      return this.lblAb50tximpostos;
   }

   public Label getLblAb50txindireto() {
      return this.lblAb50txindireto;
   }

   public Label getLblAb50txmargem() {
      return this.lblAb50txmargem;
   }

   public Label getLblAb50ultimo() {
      return this.lblAb50ultimo;
   }

   public Label getLblAb50umf() {
      return this.lblAb50umf;
   }

   public Label getLblAb50umi() {
      return this.lblAb50umi;
   }

   public Label getLblAb50umi2() {
      return this.lblAb50umi2;
   }

   public Label getLblAb50umu() {
      return this.lblAb50umu;
   }

   public Label getLblAb50umv() {
      return this.lblAb50umv;
   }

   public Label getLblAb50vlr00() {
      return this.lblAb50vlr00;
   }

   public Label getLblAb50vlr01() {
      return this.lblAb50vlr01;
   }

   public Label getLblAb50vlr02() {
      return this.lblAb50vlr02;
   }

   public Label getLblAb50vlr03() {
      return this.lblAb50vlr03;
   }

   public Label getLblAb50vlr04() {
      return this.lblAb50vlr04;
   }

   public Label getLblAb50vlr05() {
      return this.lblAb50vlr05;
   }

   public Label getLblAb50vlr06() {
      return this.lblAb50vlr06;
   }

   public Label getLblAb50vlr07() {
      return this.lblAb50vlr07;
   }

   public Label getLblAb50vlr08() {
      return this.lblAb50vlr08;
   }

   public Label getLblAb50vlr09() {
      return this.lblAb50vlr09;
   }

   public Label getLblAb50vlr10() {
      return this.lblAb50vlr10;
   }

   public Label getLblAb50vlr11() {
      return this.lblAb50vlr11;
   }

   public Label getLblAb50vlr12() {
      return this.lblAb50vlr12;
   }

   public Label getLblAb50vlr13() {
      return this.lblAb50vlr13;
   }

   public Label getLblAb50vlr14() {
      return this.lblAb50vlr14;
   }

   public Label getLblAb50vlr15() {
      return this.lblAb50vlr15;
   }

   public Label getLblAb50vlr16() {
      return this.lblAb50vlr16;
   }

   public Label getLblAb50vlr17() {
      return this.lblAb50vlr17;
   }

   public Label getLblAb50vlr18() {
      return this.lblAb50vlr18;
   }

   public Label getLblAb50vlr19() {
      return this.lblAb50vlr19;
   }

   public TextFieldNavegacao getNvgAb50codserv() {
      return this.nvgAb50codserv;
   }

   public Label getLabelAb50local3() {
      return this.labelAb50local3;
   }

   public Label getLblAa50na() {
      return this.lblAa50na;
   }

   public TextFieldNavegacao getNvgAb50codigo() {
      return this.nvgAb50codMov;
   }

   public TextFieldNavegacao getNvgAb50stat() {
      return this.nvgAb50stat;
   }

   public Panel getPanel10() {
      return this.panel10;
   }

   public Panel getPanel6() {
      return this.panel6;
   }

   public Panel getPanel9() {
      return this.panel9;
   }

   public Label getLabel9() {
      return this.label9;
   }

   public ComboBox getCmbAb50modBcIcms() {
      return this.cmbAb50modBcIcms;
   }

   public Label getLabel10() {
      return this.label10;
   }

   public ComboBox getCmbAb50modBcIcmsSt() {
      return this.cmbAb50modBcIcmsSt;
   }

   public Label getLabel11() {
      return this.label11;
   }

   public Label getLabel19() {
      return this.label19;
   }

   public TextFieldDecimal getTxtAb50fcuc() {
      return this.txtAb50fcuc;
   }

   public TextFieldDecimal getTxtAb50fcvi() {
      return this.txtAb50fcvi;
   }

   public Label getLabel20() {
      return this.label20;
   }

   public ControleDeNavegacao getControleAb50umt() {
      return this.controleAb50umt;
   }

   public TextFieldNavegacao getNvgAb50msg() {
      return this.nvgAb50msg;
   }

   public ScrollPane getScrollPane6() {
      return this.scrollPane6;
   }

   public TextArea getTxtAb19descrMsg() {
      return this.txtAb19descrMsg;
   }

   public ControleDeNavegacao getControleAb50msg() {
      return this.controleAb50msg;
   }

   public Decimal getCadGrupoInv() {
      return this.cadGrupoInv;
   }

   public Panel getPnlControleAb50() {
      return this.pnlControleAb50;
   }

   public PanelRadioMPS getPnlMps() {
      return this.pnlMps;
   }

   public ScrollPane getScrollPane1() {
      return this.scrollPane1;
   }

   public ScrollPane getScrollPane2() {
      return this.scrollPane2;
   }

   public ScrollPane getScrollPane4() {
      return this.scrollPane4;
   }

   public Spread getSprAb505s() {
      return this.sprAb505s;
   }

   public Spread getSprAb506s() {
      return this.sprAb506s;
   }

   public TextFieldNavegacao getNvgAb50local() {
      return this.nvgAb50local;
   }

   public TextFieldNavegacao getNvgAb50ncm() {
      return this.nvgAb50ncm;
   }

   public Panel getPanel1() {
      return this.panel1;
   }

   public Panel getPanel11() {
      return this.panel11;
   }

   public Panel getPanel12() {
      return this.panel12;
   }

   public Panel getPanel13() {
      return this.panel13;
   }

   public Panel getPanel14() {
      return this.panel14;
   }

   public Panel getPanel15() {
      return this.panel15;
   }

   public Panel getPanel16() {
      return this.panel16;
   }

   public Panel getPanel17() {
      return this.panel17;
   }

   public Panel getPanel18() {
      return this.panel18;
   }

   public Panel getPanel19() {
      return this.panel19;
   }

   public Panel getPanel2() {
      return this.panel2;
   }

   public Panel getPanel20() {
      return this.panel20;
   }

   public Panel getPanel21() {
      return this.panel21;
   }

   public Panel getPanel22() {
      return this.panel22;
   }

   public Panel getPanel23() {
      return this.panel23;
   }

   public Panel getPanel3() {
      return this.panel3;
   }

   public Panel getPanel4() {
      return this.panel4;
   }

   public Panel getPanel7() {
      return this.panel7;
   }

   public Label getLabel6() {
      return this.label6;
   }

   public ComboBox getCmbAb50tipoRec() {
      return this.cmbAb50tipoRec;
   }

   public Panel getPanel8() {
      return this.panel8;
   }

   public Label getLblAb50codigo2() {
      return this.lblAb50codigo2;
   }

   public Label getLblAb50ean2() {
      return this.lblAb50ean2;
   }

   public Label getLblAb50reduzido2() {
      return this.lblAb50reduzido2;
   }

   public Panel getPanel5() {
      return this.panel5;}

   public Panel getPnlMPS() {
      return this.pnlMPS;
   }

   public TextFieldString getTxtAa50na() {
      return this.txtAa50na;
   }

   public ScrollPane getScrollPane5() {
      return this.scrollPane5;
   }

   public TextArea getTxtAa50descr() {
      return this.txtAa50descr;
   }

   public int[] getQtDigMat() {
      return this.qtDigMat;
   }

   public int[] getQtDigProd() {
      return this.qtDigProd;
   }

   public int[] getQtDigServ() {
      return this.qtDigServ;
   }

   public int getQtGrauMat() {
      return this.qtGrauMat;
   }

   public int getQtGrauProd() {
      return this.qtGrauProd;
   }

   public Label getLabel12() {
      return this.label12;
   }

   public TextFieldNavegacao getNvgAb50genero() {
      return this.nvgAb50genero;
   }

   public Label getLblAb19genero() {
      return this.lblAb19genero;
   }

   public Button getBtnGerarDadosEstados() {
      return this.btnGerarDadosEstados;
   }

   public ControleDeNavegacao getControleAb50genero() {
      return this.controleAb50genero;
   }



   public List<Ab01> getAb502sDec() {
      return this.ab502sDec;
   }

   public List<Ab01> getAb502sStr() {
      return this.ab502sStr;
   }

   public List<Ab01> getAb505sDec() {
      return this.ab505sDec;
   }

   public List<Ab01> getAb505sStr() {
      return this.ab505sStr;
   }

   public List<Ab01> getAb506sDec() {
      return this.ab506sDec;
   }

   public List<Ab01> getAb506sStr() {
      return this.ab506sStr;
   }

   public String getOperacaoLocal() {
      return this.operacaoLocal;
   }

   public int getQtGrauServ() {
      return this.qtGrauServ;
   }

   public RadioButton getRdoAb50calcniveis0() {
      return this.rdoAb50calcniveis0;
   }

   public RadioButton getRdoAb50calcniveis1() {
      return this.rdoAb50calcniveis1;
   }

   public RadioButton getRdoAb50mps0() {
      return this.rdoAb50mps0;
   }

   public RadioButton getRdoAb50mps1() {
      return this.rdoAb50mps1;
   }

   public RadioButton getRdoAb50mps2() {
      return this.rdoAb50mps2;
   }

   public ScrollPane getScrAb501s() {
      return this.scrAb501s;
   }

   public ScrollPane getScrollPane3() {
      return this.scrollPane3;
   }

   public Spread getSprAb501s() {
      return this.sprAb501s;
   }

   public Spread getSprAb502s() {
      return this.sprAb502s;
   }

   public TabbedPane getTabbedPane1() {
      return this.tabbedPane1;
   }

   public boolean isTemTipo() {
      return this.temTipo;
   }

   public TextFieldDecimal getTxtAb10TxIpi() {
      return this.txtAb10TxIpi;
   }

   public TextFieldString getTxtAb50abc() {
      return this.txtAb50abc;
   }

   public TextFieldInteger getTxtAb50coddnf() {
      return this.txtAb50coddnf;
   }

   public TextFieldString getTxtAb50codigo() {
      return this.txtAb50codigo;
   }

   public TextFieldDecimal getTxtAb50custo() {
      return this.txtAb50custo;
   }

   public TextFieldInteger getTxtAb50cvdnf() {
      return this.txtAb50cvdnf;
   }

   public TextFieldInteger getTxtAb50diasvalid() {
      return this.txtAb50diasvalid;
   }

   public Label getLabel29() {
      return this.label29;
   }

   public TextFieldString getTxtAb50cest() {
      return this.txtAb50cest;
   }
   public Panel getPanel34() {
      return this.panel34;
   }

   public ScrollPane getScrollPane13() {
      return this.scrollPane13;
   }

   public Spread getSprAb511s() {
      return this.sprAb511s;
   }
   public ControleDeNavegacao getControleAb511local(){
      return this.controleAb511local;
   }

   public TextFieldData getTxtAb50dtcusto() {
      return this.txtAb50dtcusto;
   }

   public TextFieldData getTxtAb50dtlivre() {
      return this.txtAb50dtlivre;
   }

   public TextFieldData getTxtAb50dtmaior() {
      return this.txtAb50dtmaior;
   }

   public TextFieldData getTxtAb50dtmenor() {
      return this.txtAb50dtmenor;
   }

   public TextFieldData getTxtAb50dtultimo() {
      return this.txtAb50dtultimo;
   }

   public TextFieldString getTxtAb50ean() {
      return this.txtAb50ean;
   }

   public TextFieldDecimal getTxtAb50estmax() {
      return this.txtAb50estmax;
   }

   public TextFieldDecimal getTxtAb50estmin() {
      return this.txtAb50estmin;
   }

   public TextFieldDecimal getTxtAb50estseg() {
      return this.txtAb50estseg;
   }

   public TextFieldDecimal getTxtAb50fcfv() {
      return this.txtAb50fcfv;
   }

   public ControleDeNavegacao getControleAb50codInv() {
      return this.controleAb50codInv;
   }

   public ControleDeNavegacao getControleAb50csticms() {
      return this.controleAb50csticms;
   }
}
