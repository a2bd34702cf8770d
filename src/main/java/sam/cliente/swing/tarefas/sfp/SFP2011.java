/*
 * Swing report screen that builds an unemployment-insurance form for a worker whose employment has
 * ended. initComponents lays out the fields and wires three navigation controllers for worker,
 * bank and CAE. When the worker field loses focus, the months-worked count is filled in. When the
 * CAE field loses focus, the three salary months and their values are filled in; this reads the
 * worker's termination date, so the worker must be chosen first. On print, preImprimir validates
 * the input, then executaImprimir adds company parameters and, on a MultitecSwingThread, packs a
 * single spaced-out data row for SFP2011BO together with the Jasper file path.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP2011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

/**
 * Hooks into TelaRelatorio through preImprimir and executaImprimir; print and parametros are
 * written and read here but are not declared in this class.
 */
public class SFP2011 extends TelaRelatorio {
	private TextFieldNavegacao nvgAb83trabalhador;
	private Label lblAb83trabalhador;
	private Label label1;
	private Panel panel3;
	private TextFieldInteger txtMes1;
	private Label label6;
	private TextFieldInteger txtMes2;
	private TextFieldInteger txtMes3;
	private Label label7;
	private Label label8;
	private TextFieldDecimal txtAntepenultimoSal;
	private TextFieldDecimal txtPenultimoSal;
	private TextFieldDecimal txtUltimoSal;
	private TextFieldDecimal txtSomaSal;
	private Label label9;
	private Label label10;
	private Label label11;
	private Label label12;
	private TextFieldInteger txtQtdeMesesTrab;
	private CheckBox chkRecebeuSal;
	private CheckBox chkAvisoPrevInd;
	private Label label13;
	private Label lblAb83banco;
	private TextFieldNavegacao nvgAb45banco;
	private Label lblAb45banco;
	private Label lblAgencia;
	private Label lblAb45Agencia;
	private Label lblAb45DigAge;
	private TextFieldNavegacao nvgAb92cae;
	private Label lblAb92cae;
	private Label label14;
	private Label label15;
	private TextFieldArquivo txtCaminhoRelatorio;
	/**
	 * Each controller binds a code field and a name label to one entity type; getObjeto returns
	 * the currently selected entity, which the focus handlers and printing read back.
	 */
	private ControleDeNavegacao controleAb83trabalhador,	controleAb45banco,	controleAb92cae;
	/**
	 * Source of the per-month salary entries summed by calcularUltimoSalario; it is assigned near
	 * the end of initComponents.
	 */
	private Fb011DAO fb011dao;

	/**
	 * The title is set before initComponents, which ends with pack and centring on the owner.
	 */
	public SFP2011(java.awt.Frame parent) {
		super(parent);
		
		setTitle("SFP2011 - Emissão do Seguro Desemprego");

		initComponents();
	}

	/**
	 * Builds an absolute layout, so every component needs explicit bounds. The DAO and the
	 * controllers are created only after pack, so the layout code above them must not touch them.
	 */
	protected void initComponents() {
		nvgAb83trabalhador = new TextFieldNavegacao();
		lblAb83trabalhador = new Label();
		label1 = new Label();
		panel3 = new Panel();
		txtMes1 = new TextFieldInteger();
		label6 = new Label();
		txtMes2 = new TextFieldInteger();
		txtMes3 = new TextFieldInteger();
		label7 = new Label();
		label8 = new Label();
		txtAntepenultimoSal = new TextFieldDecimal();
		txtPenultimoSal = new TextFieldDecimal();
		txtUltimoSal = new TextFieldDecimal();
		txtSomaSal = new TextFieldDecimal();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();
		txtQtdeMesesTrab = new TextFieldInteger();
		chkRecebeuSal = new CheckBox();
		chkAvisoPrevInd = new CheckBox();
		label13 = new Label();
		lblAb83banco = new Label();
		nvgAb45banco = new TextFieldNavegacao();
		lblAb45banco = new Label();
		lblAgencia = new Label();
		lblAb45Agencia = new Label();
		lblAb45DigAge = new Label();
		nvgAb92cae = new TextFieldNavegacao();
		lblAb92cae = new Label();
		label14 = new Label();
		label15 = new Label();
		txtCaminhoRelatorio = new TextFieldArquivo();
		Container contentPane = this.getContentPane();
		// A null layout gives no preferred size, which is why the two blocks below compute one by
		// hand.
		contentPane.setLayout(null);
		nvgAb83trabalhador.setMaxLength(10);
		// Every focus loss on the worker code recomputes the months-worked field, overwriting any
		// value typed there.
		nvgAb83trabalhador.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb83trabalhadorFocusLost(e);
			}
		});
		contentPane.add(nvgAb83trabalhador);
		nvgAb83trabalhador.setBounds(4, 17, 101, 20);
		lblAb83trabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb83trabalhador);
		lblAb83trabalhador.setBounds(107, 17, 274, 20);
		label1.setText("Trabalhador");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 3), label1
				.getPreferredSize()));
		panel3.setBorder(new TitledBorder(null, "Dados Financeiros",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		// Month fields are capped at two digits, which matches the two-character limit that
		// formatarDados applies to mes1, mes2 and mes3.
		txtMes1.setMaxValue(99L);
		panel3.add(txtMes1);
		txtMes1.setBounds(10, 32, 22, 20);
		label6.setText("M\u00eas");
		panel3.add(label6);
		label6.setBounds(new Rectangle(new Point(10, 18), label6
				.getPreferredSize()));
		txtMes2.setMaxValue(99L);
		panel3.add(txtMes2);
		txtMes2.setBounds(220, 32, 22, 20);
		txtMes3.setMaxValue(99L);
		panel3.add(txtMes3);
		txtMes3.setBounds(432, 32, 22, 20);
		label7.setText("M\u00eas");
		panel3.add(label7);
		label7.setBounds(new Rectangle(new Point(220, 18), label7
				.getPreferredSize()));
		label8.setText("M\u00eas");
		panel3.add(label8);
		label8.setBounds(new Rectangle(new Point(432, 18), label8
				.getPreferredSize()));
		panel3.add(txtAntepenultimoSal);
		txtAntepenultimoSal.setBounds(41, 32, 152, 20);
		panel3.add(txtPenultimoSal);
		txtPenultimoSal.setBounds(251, 32, 152, 20);
		panel3.add(txtUltimoSal);
		txtUltimoSal.setBounds(463, 32, 152, 20);
		panel3.add(txtSomaSal);
		txtSomaSal.setBounds(10, 70, 152, 20);
		label9.setText("Antepen\u00faltimo sal\u00e1rio");
		panel3.add(label9);
		label9.setBounds(new Rectangle(new Point(41, 18), label9
				.getPreferredSize()));
		label10.setText("Pen\u00faltimo sal\u00e1rio");
		panel3.add(label10);
		label10.setBounds(new Rectangle(new Point(251, 18), label10
				.getPreferredSize()));
		label11.setText("\u00daltimo sal\u00e1rio");
		panel3.add(label11);
		label11.setBounds(new Rectangle(new Point(463, 18), label11
				.getPreferredSize()));
		label12.setText("Soma dos 3 \u00faltimos sal\u00e1rios");
		panel3.add(label12);
		label12.setBounds(new Rectangle(new Point(10, 56), label12
				.getPreferredSize()));
		txtQtdeMesesTrab.setMaxValue(99L);
		panel3.add(txtQtdeMesesTrab);
		txtQtdeMesesTrab.setBounds(171, 100, 22, 20);
		chkRecebeuSal
				.setText("Recebeu sal\u00e1rio em cada um dos \u00faltimos 6 meses");
		panel3.add(chkRecebeuSal);
		chkRecebeuSal.setBounds(new Rectangle(new Point(220, 100), chkRecebeuSal
				.getPreferredSize()));
		chkAvisoPrevInd.setText("Aviso pr\u00e9vio indenizado");
		panel3.add(chkAvisoPrevInd);
		chkAvisoPrevInd.setBounds(488, 100, 134, chkAvisoPrevInd.getPreferredSize().height);
		label13
				.setText("<html>Qtde de meses trabalhados com <br>v\u00ednculo empregat\u00edcio nos \u00faltimos <br>36 meses");
		panel3.add(label13);
		label13.setBounds(10, 101, 159, label13.getPreferredSize().height);
		lblAb83banco.setText("Banco");
		panel3.add(lblAb83banco);
		lblAb83banco.setBounds(220, 56, 29, 14);
		nvgAb45banco.setMaxLength(4);
		panel3.add(nvgAb45banco);
		nvgAb45banco.setBounds(220, 70, 58, 20);
		lblAb45banco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb45banco);
		lblAb45banco.setBounds(280, 70, 174, 20);
		lblAgencia.setText("Ag\u00eancia");
		panel3.add(lblAgencia);
		lblAgencia.setBounds(488, 56, 38, 14);
		lblAb45Agencia.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb45Agencia);
		lblAb45Agencia.setBounds(488, 70, 97, 20);
		lblAb45DigAge.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb45DigAge);
		lblAb45DigAge.setBounds(593, 70, 22, 20);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the furthest right and bottom edge of any child, plus the right
			// and bottom insets; child coordinates already include the left and top offsets. Width
			// example: txtUltimoSal ends at 463+152=615 and chkAvisoPrevInd at 488+134=622, so the
			// width is 622 plus insets.right.
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		// setBounds fixes the panel's actual size at 628×152 inside the content pane, whatever
		// preferred size was computed above.
		panel3.setBounds(2, 43, 628, 152);
		nvgAb92cae.setMaxLength(4);
		// Losing focus on the CAE code triggers the salary lookup for the three months before
		// termination.
		nvgAb92cae.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb92caeFocusLost(e);
			}
		});
		contentPane.add(nvgAb92cae);
		nvgAb92cae.setBounds(391, 17, 59, 20);
		lblAb92cae.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb92cae);
		lblAb92cae.setBounds(452, 17, 176, 20);
		label14.setText("CAE");
		contentPane.add(label14);
		label14.setBounds(new Rectangle(new Point(391, 3), label14
				.getPreferredSize()));
		label15.setText("Local do arquivo Jasper para impress\u00e3o");
		contentPane.add(label15);
		label15.setBounds(4, 200, 196, 14);
		contentPane.add(txtCaminhoRelatorio);
		txtCaminhoRelatorio.setBounds(4, 214, 624, 20);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same edge scan for the whole window. panel3 ends at 2+628=630 and
			// txtCaminhoRelatorio at 214+20=234, so the size is 630×234 plus the right and bottom
			// insets.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the dialog from the preferred size just set, and only then is it centred over
		// its owner.
		pack();
		super.setLocationRelativeTo(super.getOwner());
		
		fb011dao = RootDAO.factory.getFb011DAO();
		
		controleAb83trabalhador = new ControleDeNavegacao(Ab83.class) {
			// Browsing through workers is limited to records that have a termination date,
			// combined with the default filter for the client/server id.
			public ParametrosWhere getWhereNavegacao(Integer direcaoNavegacao) {
				return ParametrosWhere.createWhere("ab83dtres IS NOT NULL "+RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()));
			}
		};
		controleAb83trabalhador.adicionaComponente(nvgAb83trabalhador, "ab83codigo");
		controleAb83trabalhador.adicionaComponente(lblAb83trabalhador, "ab83nome");

		controleAb45banco = new ControleDeNavegacao(Ab45.class) {
			// After the standard fill, the agency and agency-digit labels are refreshed from the
			// chosen bank. A null clausulas is treated as no selection, and both labels are
			// cleared.
			protected void preencherComponentes(Object[] clausulas, int direcaoNavegacao) {
				super.preencherComponentes(clausulas, direcaoNavegacao);
				if(clausulas!=null) {
					// Reads the bank through the outer field, which is already assigned by the
					// time the controller calls back.
					Ab45 ab45 = (Ab45)controleAb45banco.getObjeto();
					lblAb45Agencia.setText(ab45.getAb45agencia());
					lblAb45DigAge.setText(ab45.getAb45digagencia());
				} else {
					lblAb45Agencia.setText("");
					lblAb45DigAge.setText("");
				}
			}
		};
		controleAb45banco.adicionaComponente(nvgAb45banco, "ab45codigo");
		controleAb45banco.adicionaComponente(lblAb45banco, "ab45nome");

		// CAE needs no custom filter or extra labels.
		controleAb92cae = new ControleDeNavegacao(Ab92.class);
		controleAb92cae.adicionaComponente(nvgAb92cae, "ab92codigo");
		controleAb92cae.adicionaComponente(lblAb92cae, "ab92nome");
		
		//preencher nome do relatório
		super.getTxtNomeRelatorio().setText("Emissão do Seguro Desemprego");
		
		// Tab order follows the data flow: worker, then CAE (which fills months and salaries),
		// then the editable financial fields, bank, and the file path.
		super.setComponenteFocoInicial(nvgAb83trabalhador);
		super.setFocusOrder(
			nvgAb83trabalhador, nvgAb92cae, txtMes1, txtAntepenultimoSal, 
			txtMes2, txtPenultimoSal, txtMes3, txtUltimoSal, txtSomaSal,
			nvgAb45banco, txtQtdeMesesTrab, chkRecebeuSal, chkAvisoPrevInd,
			txtCaminhoRelatorio
		);
	}

	private void nvgAb83trabalhadorFocusLost(FocusEvent e) {
		try {
			// Reset to 0 first, so a cleared worker or one without a termination date does not
			// keep the previous worker's count.
			txtQtdeMesesTrab.setValor(0);
			Ab83 ab83 = (Ab83)controleAb83trabalhador.getObjeto();
			if(ab83!=null && ab83.getAb83dtres()!=null) {
				int qtdeMeses = calcularQtdeMeses(ab83.getAb83dtadmis(), ab83.getAb83dtres()); 
				// Capped at 36 because the form asks for months worked within the last 36. For
				// example, a computed 50 is shown as 36.
				if(qtdeMeses>36) {
					qtdeMeses = 36;
				}
				txtQtdeMesesTrab.setValor(qtdeMeses);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar quantidade de meses trabalhados com vínculo empregatício.");
		}
	}

	private void nvgAb92caeFocusLost(FocusEvent e) {
		try {
			// Both selections must exist; if either is missing, the month and salary fields keep
			// their previous values.
			Ab83 ab83 = (Ab83)controleAb83trabalhador.getObjeto();
			Ab92 ab92 = (Ab92)controleAb92cae.getObjeto();
			if(ab83!=null && ab92!=null) {
				Calendar cal = new GregorianCalendar();
				// setTime needs a termination date; a null one raises an exception inside the try,
				// which ends in the error dialog.
				cal.setTime(ab83.getAb83dtres());
				
				// Calendar.MONTH is zero-based, hence the +1 on each month. Subtracting months
				// rolls the year back as needed. For example, termination on 15 Mar 2010 gives
				// mes3=2/2010, mes2=1/2010 and mes1=12/2009.
				cal.add(Calendar.MONTH, -1);
				Decimal ultimoSal = calcularUltimoSalario(ab83.getAb83id(), ab92.getAb92id(), cal.get(Calendar.MONTH)+1, cal.get(Calendar.YEAR));
				txtMes3.setValor(cal.get(Calendar.MONTH)+1);
				txtUltimoSal.setValor(ultimoSal);
				
				cal.add(Calendar.MONTH, -1);
				Decimal penultSal = calcularUltimoSalario(ab83.getAb83id(), ab92.getAb92id(), cal.get(Calendar.MONTH)+1, cal.get(Calendar.YEAR));
				txtMes2.setValor(cal.get(Calendar.MONTH)+1);
				txtPenultimoSal.setValor(penultSal);
				
				cal.add(Calendar.MONTH, -1);
				Decimal anteSal = calcularUltimoSalario(ab83.getAb83id(), ab92.getAb92id(), cal.get(Calendar.MONTH)+1, cal.get(Calendar.YEAR));
				txtMes1.setValor(cal.get(Calendar.MONTH)+1);
				txtAntepenultimoSal.setValor(anteSal);
				
				// Each value is already a net figure and can be negative, so the sum is a net
				// total too.
				Decimal total = ultimoSal.sum(penultSal).sum(anteSal);
				txtSomaSal.setValor(total);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar os três últimos salários do trabalhador.");
		}
	}
	
	/**
	 * Returning false cancels printing. The checks run in this order: worker, bank, file path. The
	 * first failure shows a warning and moves focus to its field. CAE is not required here.
	 */
	protected boolean preImprimir() {
		Ab83 ab83 = (Ab83)controleAb83trabalhador.getObjeto();
		Ab45 ab45 = (Ab45)controleAb45banco.getObjeto();
		
	    if(ab83==null) {
	        Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
	        nvgAb83trabalhador.requestFocus();
	        return false;
	    }
	    
	    if(ab45==null) {
	        Mensagem.exibirMensagem("Necessário informar o banco.", TipoMensagem.WARNING);
	        nvgAb45banco.requestFocus();
	        return false;
	    }
	    
	    // Only a null value is rejected.
	    if(txtCaminhoRelatorio.getValorString()==null) {
	    	Mensagem.exibirMensagem("Necessário informar o Local/Nome do arquivo Jasper para impressão do seguro desemprego.", TipoMensagem.WARNING);
	        txtCaminhoRelatorio.requestFocus();
	        return false;
		}
	    
		return true;
	}

	/**
	 * Report parameters for the company are added on the calling thread; the data row itself is
	 * built inside the background thread below.
	 */
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		Aa65 aa65 = super.getVariaveisDoSistema().getEmpresaAtiva();
		// The company address gets ", number" appended only when a street is present. For example,
		// "Rua X" and "100" give "Rua X, 100". A number without a street leaves the address null.
		String endereco = null;
		if (aa65.getAa65endereco()!=null){
			if (aa65.getAa65numero()!=null)
				endereco = aa65.getAa65endereco()+", "+ aa65.getAa65numero();
			else endereco=aa65.getAa65endereco();			
		}
		super.addParametro("EMP_RS", aa65.getAa65rs());
		super.addParametro("EMP_SFPTI", aa65.getAa65sfpti1());
		super.addParametro("EMP_NI", aa65.getAa65ni());
		super.addParametro("EMP_CEI", aa65.getAa65cei());
		super.addParametro("EMP_ENDERECO", endereco);
		super.addParametro("EMP_BAIRRO", aa65.getAa65bairro());
		super.addParametro("EMP_CEP", aa65.getAa62ByAa65cep()!=null?aa65.getAa62ByAa65cep().getAa62cep():null);
		super.addParametro("EMP_CIDADE", aa65.getAa601ByAa65municipio().getAa601nome());
		super.addParametro("EMP_UF", aa65.getAa601ByAa65municipio().getAa60().getAa60uf());
		
		// The work runs in execucao, started by iniciaExecucao. It reads the selected entities and
		// the screen fields again, so their current values are what get printed.
		new MultitecSwingThread("Aguarde... ", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
			    Ab83 ab83 = (Ab83)controleAb83trabalhador.getObjeto();
			    Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
			    Ab45 ab45 = (Ab45)controleAb45banco.getObjeto();
				// Dates become six digits. For example, 5 Mar 2010 becomes "050310", which
				// formatarDados turns into "0 5 0 3 1 0 ", well within the 8-character limit.
				SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
				// Column names are declared once, comma-separated; every setValueAt below targets
				// row 0 by one of these names.
				MultiMap dadosRecisao = new MultiMap("nome, nomeMae, endereco, complem, cep, uf, fone, nit, ctpsNum, ctpsSerie, ctpsUF, cpf, tipoInscricao, inscricao, atividade, codCargo, descrCargo, codCBO, descrCBO, dtAdmissao, dtDemissao, sexo, gi, dtNasc, hs, mes1, anteSal, mes2, penultSal, mes3, ultSal, totalSal, banco, agencia, qtdeMesesTrab, recebeSal, avisoPrevInd");
				
				// The district is appended only when a number is present. For example, street "Rua
				// X", number "10" and district "Centro" give "Rua X 10 Centro".
				String endereco = null;
				if(ab83.getAb83endereco()!=null) {
				    endereco = ab83.getAb83endereco();
				    if(ab83.getAb83numero()!=null) {
				        endereco += " "+ab83.getAb83numero();
				    	if(ab83.getAb83bairro()!=null)
				            endereco += " "+ab83.getAb83bairro();    	
				    }
				}
				
				String fone = null;
				// The area code is prefixed only when both it and the phone are present; otherwise
				// the phone alone is used and may be null.
				if(ab83.getAb83ddd1()!=null && ab83.getAb83fone1()!=null) {
				    fone = ab83.getAb83ddd1()+ab83.getAb83fone1();
				} else {
				    fone = ab83.getAb83fone1();
				}
                    
				// The form carries exactly one row, which must exist before any setValueAt on
				// index 0.
				dadosRecisao.addRow();
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83nome(), 38), 0, "nome");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83mae(), 38), 0, "nomeMae");
				dadosRecisao.setValueAt(formatarDados(endereco, 38), 0, "endereco");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83complem(), 14), 0, "complem");
				dadosRecisao.setValueAt(ab83.getAa62ByAb83cep()==null?null:formatarDados(ab83.getAa62ByAb83cep().getAa62cep(), 8), 0, "cep");
				dadosRecisao.setValueAt(ab83.getAa601ByAb83municipio()==null?null:formatarDados(ab83.getAa601ByAb83municipio().getAa60().getAa60uf(), 2), 0, "uf");
				dadosRecisao.setValueAt(formatarDados(fone, 10), 0, "fone");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83nit(), 11), 0, "nit");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83ctpsnum(), 7), 0, "ctpsNum");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83ctpsserie(), 3), 0, "ctpsSerie");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83ctpsee(), 2), 0, "ctpsUF");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83cpf(), 11), 0, "cpf");
				// Company inscription type is 1 when aa65ti is 0 and 2 otherwise; sexo below uses
				// the same 0→1, else→2 mapping.
				dadosRecisao.setValueAt(aa65.getAa65ti().intValue()==0?1:2, 0, "tipoInscricao");
				// Punctuation is stripped before spacing, so only digits count toward the 14- and
				// 5-character limits.
				dadosRecisao.setValueAt(formatarDados(StringUtils.filtrarNumeros(aa65.getAa65ni()), 14), 0, "inscricao");
				dadosRecisao.setValueAt(formatarDados(StringUtils.filtrarNumeros(aa65.getAa65cnae()), 5), 0, "atividade");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb98().getAb98codigo(), 7), 0, "codCargo");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb98().getAb98nome(), 17), 0, "descrCargo");
				dadosRecisao.setValueAt(ab83.getAb98().getAb19()==null?null:formatarDados(ab83.getAb98().getAb19().getAb19codigo(), 7), 0, "codCBO");
				dadosRecisao.setValueAt(ab83.getAb98().getAb19()==null?null:formatarDados(ab83.getAb98().getAb19().getAb19descr(), 17), 0, "descrCBO");
				dadosRecisao.setValueAt(formatarDados(sdf.format(ab83.getAb83dtadmis()), 8), 0, "dtAdmissao");
				dadosRecisao.setValueAt(formatarDados(sdf.format(ab83.getAb83dtres()), 8), 0, "dtDemissao");
				dadosRecisao.setValueAt(ab83.getAb83sexo().intValue()==0?1:2, 0, "sexo");
				dadosRecisao.setValueAt(ab83.getAa46()==null?null:ab83.getAa46().getAa46sd(), 0, "gi");
				dadosRecisao.setValueAt(formatarDados(sdf.format(ab83.getAb83nasc()), 8), 0, "dtNasc");
				dadosRecisao.setValueAt(formatarDados(ab83.getAb83hs()+"", 2), 0, "hs");
				// Single-digit months get a leading zero. For example, "3" becomes "03" and then
				// "0 3 ".
				dadosRecisao.setValueAt(formatarDados(txtMes1.getText().length()==1?("0"+txtMes1.getText()):txtMes1.getText(), 2), 0, "mes1");
				// Salary text keeps digits only, so separators are dropped before the 10-character
				// limit applies; the same holds for the other salary fields.
				dadosRecisao.setValueAt(formatarDados(StringUtils.filtrarNumeros(txtAntepenultimoSal.getText()), 10), 0, "anteSal");
				dadosRecisao.setValueAt(formatarDados(txtMes2.getText().length()==1?("0"+txtMes2.getText()):txtMes2.getText(), 2), 0, "mes2");
				dadosRecisao.setValueAt(formatarDados(StringUtils.filtrarNumeros(txtPenultimoSal.getText()), 10), 0, "penultSal");
				dadosRecisao.setValueAt(formatarDados(txtMes3.getText().length()==1?("0"+txtMes3.getText()):txtMes3.getText(), 2), 0, "mes3");
				dadosRecisao.setValueAt(formatarDados(StringUtils.filtrarNumeros(txtUltimoSal.getText()), 10), 0, "ultSal");
				dadosRecisao.setValueAt(formatarDados(StringUtils.filtrarNumeros(txtSomaSal.getText()), 10), 0, "totalSal");
				// Bank code and agency come from the selected Ab45, which preImprimir has already
				// required to be present.
				dadosRecisao.setValueAt(formatarDados(ab45.getAb45codigo(), 3), 0, "banco");
				dadosRecisao.setValueAt(formatarDados(ab45.getAb45agencia(), 5), 0, "agencia");
				// The integer is converted to text so it can go through the same spacing and
				// limit.
				dadosRecisao.setValueAt(formatarDados(txtQtdeMesesTrab.getValorInteger()+"", 2), 0, "qtdeMesesTrab");
				dadosRecisao.setValueAt(chkRecebeuSal.isSelected() ? 1 : 2, 0, "recebeSal"); //1=sim,2=não
				dadosRecisao.setValueAt(chkAvisoPrevInd.isSelected() ? 1 : 2, 0, "avisoPrevInd"); //1=sim,2=não
				
				// The business object receives this thread's control and returns the printable
				// result into the inherited print field.
				SFP2011BO bo = ProcessoMultitec.factory.getSFP2011BO();
				bo.setControleThread(getControleThread());
				print = bo.getDadosRelatorioSeguroDesemprego(dadosRecisao, txtCaminhoRelatorio.getValorString() ,parametros);	
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Nets every entry found for the worker, CAE, month and year: entries whose ab931cv is 0 are
	 * added, and all others are subtracted. For example, 2000 (0), 150 (1) and 300 (0) give 2150.
	 * A null or empty list gives 0.
	 */
	private Decimal calcularUltimoSalario(Long ab83id, Long ab92id, int mes, int ano) {
		Decimal retorno = new Decimal(0);
		ListResultSet lista = fb011dao.findDadosFb011sByIdTrabalhadorAndIdCAEAndMesAndAno(ab83id, ab92id, mes, ano);
		if(lista!=null && lista.size()>0) {
			for(int i=0; i<lista.size(); i++) {
				if(lista.getInteger(i, "ab931cv").intValue()==0) { //0=soma, demais=subtrai
					retorno = retorno.sum(lista.getDecimal(i, "fb011valor"));
				} else {
					retorno = retorno.subtract(lista.getDecimal(i, "fb011valor"));
				}
			}
		}
		return retorno;
	}

	/**
	 * Walks month by month from admission. Each segment runs from its start day to the end of its
	 * month, and it counts as a month when it covers at least 15 days, inclusive. For example,
	 * admission on 20 Jan and termination on 10 Apr: Jan 20–31 has 12 days (not counted), February
	 * and March count, and the tail Apr 1–10 has 10 days (not counted), giving 2.
	 */
	private int calcularQtdeMeses(Date dtAdmissao, Date dtRecisao) {
		int qtdeMeses = 0;
		
		Calendar dtInicial = new GregorianCalendar();
		dtInicial.setTime(dtAdmissao);

		Calendar dtFinal = new GregorianCalendar();
		dtFinal.setTime(dtInicial.getTime());
		// getActualMaximum gives the true last day, whether 28, 29, 30 or 31.
		dtFinal.set(Calendar.DAY_OF_MONTH, dtFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
		
		// Continues while the current month end does not fall after the termination date.
		while(MetodosDiversos.dateDif(dtFinal.getTime(), dtRecisao,	MetodosDiversos.TipoData.DIAS)>=0) {
		
			if(MetodosDiversos.dateDif(dtInicial, dtFinal, MetodosDiversos.TipoData.DIAS)+1>=15)
				qtdeMeses++;
			
			// The next segment starts the day after the current month end.
			dtInicial.setTime(dtFinal.getTime());
			dtInicial.add(Calendar.DATE, 1);
			// The last day is re-set after adding a month. Otherwise 28 Feb would become 28 Mar
			// instead of 31 Mar.
			dtFinal.add(Calendar.MONTH, 1);
			dtFinal.set(Calendar.DAY_OF_MONTH, dtFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
		}

		// The final partial month runs from the last segment start to the termination date and
		// uses the same 15-day rule.
		dtFinal.setTime(dtRecisao);
		if(((int)MetodosDiversos.dateDif(dtInicial, dtFinal, MetodosDiversos.TipoData.DIAS)+1)>=15)
			qtdeMeses++;
		
		return qtdeMeses;
	}

	/**
	 * Puts a space after every character and keeps at most limit characters, each followed by its
	 * space. For example, "ABC" with limit 2 gives "A B C ", cut to "A B ". Null is passed through
	 * unchanged.
	 */
	private String formatarDados(String dado, int limite) {
	    if(dado!=null) {
	        dado = dado.replaceAll("(.)", "$1 ");
	        if(dado.length()>  limite*2)
	            dado = dado.substring(0, limite*2);
	    }
	    return dado;
	}

	/**
	 * Accessors from here on return the same component instances wired in initComponents.
	 */
	public TextFieldNavegacao getNvgAb83trabalhador() {
		return nvgAb83trabalhador;
	}

	public Label getLblAb83trabalhador() {
		return lblAb83trabalhador;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldInteger getTxtMes1() {
		return txtMes1;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldInteger getTxtMes2() {
		return txtMes2;
	}

	public TextFieldInteger getTxtMes3() {
		return txtMes3;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtAntepenultimoSal() {
		return txtAntepenultimoSal;
	}

	public TextFieldDecimal getTxtPenultimoSal() {
		return txtPenultimoSal;
	}

	public TextFieldDecimal getTxtUltimoSal() {
		return txtUltimoSal;
	}

	public TextFieldDecimal getTxtSomaSal() {
		return txtSomaSal;
	}

	public Label getLabel9() {
		return label9;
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

	/**
	 * Any value placed here is overwritten whenever the worker field next loses focus.
	 */
	public TextFieldInteger getTxtQtdeMesesTrab() {
		return txtQtdeMesesTrab;
	}

	public CheckBox getChkRecebeuSal() {
		return chkRecebeuSal;
	}

	public CheckBox getChkAvisoPrevInd() {
		return chkAvisoPrevInd;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLblAb83banco() {
		return lblAb83banco;
	}

	public TextFieldNavegacao getNvgAb45banco() {
		return nvgAb45banco;
	}

	public Label getLblAb45banco() {
		return lblAb45banco;
	}

	public Label getLblAgencia() {
		return lblAgencia;
	}

	public Label getLblAb45Agencia() {
		return lblAb45Agencia;
	}

	public Label getLblAb45DigAge() {
		return lblAb45DigAge;
	}

	/**
	 * Losing focus on this field overwrites all three month fields, the salary fields and their
	 * sum.
	 */
	public TextFieldNavegacao getNvgAb92cae() {
		return nvgAb92cae;
	}

	public Label getLblAb92cae() {
		return lblAb92cae;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	/**
	 * This path is required by preImprimir and passed to the business object as the Jasper file to
	 * print with.
	 */
	public TextFieldArquivo getTxtCaminhoRelatorio() {
		return txtCaminhoRelatorio;
	}
}
