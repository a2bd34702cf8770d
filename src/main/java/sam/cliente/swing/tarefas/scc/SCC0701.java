/*
 * Builds a dialog that calculates commissions for a range of representatives, a credit-date range
 * and a calculation date, and runs the calculation on a background worker. The constructor calls
 * initComponents, which places every component at fixed coordinates. It then wires two navigation
 * controls that look up Ab80 records by ab80codigo and show aa80na beside each code. Clicking
 * Calcular asks for confirmation and passes the button list's range condition and the three dates
 * to SCC0701BO. The window closes only when the worker reports success.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0701BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SCC0701 extends TelaProcesso {
	private Panel panel1;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80RepI;
	private TextFieldNavegacao nvgAb80RepF;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	/**
	 * Joins the initial and final navigation controls; its getWhereInicialFinal supplies the
	 * representative range condition sent to the business object.
	 */
	private ButtonList btlAb80Rep;
	private Panel panel3;
	private Label labelDa11ent3;
	private Label labelDa11ent4;
	/**
	 * Credit-date range, passed as the second and third arguments of calcularComissoes;
	 * txtDtCalculo is the fourth.
	 */
	private TextFieldData txtDtCredIni;
	private TextFieldData txtDtCredFin;
	private Label label1;
	private TextFieldData txtDtCalculo;
	private Button btnCalcular;
	/**
	 * Navigation controls for the start and end of the representative range; both use the same
	 * filter and are linked in windowLoad.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;

	public SCC0701(Frame parent) {
		super(parent);
		setTitle("SCC0701 - C\u00E1lculo das Comiss\u00F5es");
		// Runs after super(parent) because it adds components to this window's content pane and
		// calls pack.
		initComponents();
	}

	protected void initComponents() {
		panel1 = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		nvgAb80RepF = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80Rep = new ButtonList();
		panel3 = new Panel();
		labelDa11ent3 = new Label();
		labelDa11ent4 = new Label();
		txtDtCredIni = new TextFieldData();
		txtDtCredFin = new TextFieldData();
		label1 = new Label();
		txtDtCalculo = new TextFieldData();
		btnCalcular = new Button();
		
		//======== this ========
		Container contentPane = getContentPane();
		// Uses absolute positioning, so every child added below needs its own setBounds and
		// nothing repositions them.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Representantes"));
			panel1.setLayout(null);
			
			//---- labelDa11ent ----
			labelDa11ent.setText("Inicial");
			panel1.add(labelDa11ent);
			labelDa11ent.setBounds(7, 21, 30, 14);
			
			//---- labelDa11ent2 ----
			labelDa11ent2.setText("Final");
			panel1.add(labelDa11ent2);
			labelDa11ent2.setBounds(7, 46, 30, 14);
			
			//---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			panel1.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(37, 16, 99, 20);
			
			//---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			panel1.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(37, 41, 99, 20);
			
			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(139, 16, 261, 20);
			
			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(139, 41, 261, 20);
			
			//---- btlAb80Rep ----
			panel1.add(btlAb80Rep);
			btlAb80Rep.setBounds(406, 24, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// These 454 x 69 bounds are what the null-layout content pane displays; the preferred size
		// above only feeds later size calculations.
		panel1.setBounds(3, 1, 454, 69);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Data de Cr\u00E9dito"));
			panel3.setLayout(null);
			
			//---- labelDa11ent3 ----
			labelDa11ent3.setText("Inicial");
			panel3.add(labelDa11ent3);
			labelDa11ent3.setBounds(7, 22, 30, 14);
			
			//---- labelDa11ent4 ----
			labelDa11ent4.setText("Final");
			panel3.add(labelDa11ent4);
			labelDa11ent4.setBounds(7, 47, 30, 14);
			panel3.add(txtDtCredIni);
			txtDtCredIni.setBounds(37, 16, 100, 20);
			panel3.add(txtDtCredFin);
			txtDtCredFin.setBounds(37, 41, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 72, 145, 69);
		
		//---- label1 ----
		label1.setText("Data do c\u00E1lculo (pagamento)");
		contentPane.add(label1);
		// Sized to its own preferred size so the longer caption fits, and placed just above
		// txtDtCalculo at y = 113.
		label1.setBounds(new Rectangle(new Point(151, 97), label1.getPreferredSize()));
		contentPane.add(txtDtCalculo);
		txtDtCalculo.setBounds(151, 113, 100, txtDtCalculo.getPreferredSize().height);
		
		//---- btnCalcular ----
		btnCalcular.setText("Calcular");
		btnCalcular.setMnemonic('C');
		btnCalcular.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCalcularActionPerformed(e);
			}
		});
		contentPane.add(btnCalcular);
		btnCalcular.setBounds(365, 106, 91, 27);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centres the dialog over the owner frame; it comes after pack so the final size is known.
		setLocationRelativeTo(getOwner());
		
		txtDtCalculo.setExibeDefault(true);
		txtDtCredIni.setExibeDefault(true);
		txtDtCredFin.setExibeDefault(true);
		
		// Lookups for the range start offer only Ab80 rows with ab80rep = 1 and ab80rscclcto > 0,
		// plus the clause RootDAO.getWherePadrao builds for Ab80 and getIdClientServer(). The
		// trailing space keeps that clause apart from the literal. The campo argument is ignored,
		// so every field gets the same filter.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80rscclcto > 0 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		// Binds the code field to column ab80codigo and the bevelled label beside it to aa80na.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naInicial, "aa80na");

		// Uses the same filter as the initial control, so both ends of the range come from the
		// same set of representatives.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80rscclcto > 0 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naFinal, "aa80na");
		
		// Each column spec has the form column;caption, here ab80codigo captioned Código and
		// aa80na captioned Nome.
		btlAb80Rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;C\u00F3digo","aa80na;Nome"}, controleAb80RepI, controleAb80RepF);
		super.setComponenteFocoInicial(nvgAb80RepI);
		// Tab order runs through the range fields, then the credit dates, the calculation date and
		// finally the button.
		super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtDtCredIni, txtDtCredFin, txtDtCalculo,btnCalcular);
	}
	
	@Override
	protected void windowLoad() {
		// Links the two controls built in initComponents as the start and end of one range.
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
	}
	
	private void btnCalcularActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION answer stops here; any other return value goes on to the
			// calculation.
			if (Mensagem.exibirMensagem("Confirma c\u00E1lculo das comiss\u00F5es?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// Runs the calculation on a worker that shows a wait message; getControleThread hands
			// this worker's control object to the business object before the call.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCC0701BO bo = ProcessoMultitec.factory.getSCC0701BO();
					bo.setControleThread(getControleThread());
					// The arguments, in order, are the representative range condition from the
					// button list, the credit start date, the credit end date, and the calculation
					// (payment) date.
					bo.calcularComissoes(btlAb80Rep.getWhereInicialFinal(),txtDtCredIni.getValorDate(),txtDtCredFin.getValorDate(),txtDtCalculo.getValorDate());
					return true;
				}
			};
			// The window is disposed only when iniciaExecucao returns true; otherwise it stays
			// open with the user's entries.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Comiss\u00F5es calculadas com sucesso.");
				dispose();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(),TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao calcular comiss\u00F5es.");
		}
	}

	/**
	 * These accessors return the same component instances the window displays, so changes made
	 * through them show on screen.
	 */
	public Button getBtnCalcular() {
		return btnCalcular;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLabelDa11ent3() {
		return labelDa11ent3;
	}

	public Label getLabelDa11ent4() {
		return labelDa11ent4;
	}
	
	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}

	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Panel getPanel3() {
		return panel3;
	}
	public TextFieldData getTxtDtCalculo() {
		return txtDtCalculo;
	}

	public TextFieldData getTxtDtCredFin() {
		return txtDtCredFin;
	}

	public TextFieldData getTxtDtCredIni() {
		return txtDtCredIni;
	}
}
