/*
 * A Swing process window that deletes service schedule entries selected by a code range for each
 * of two record types (Ab25 and Ab20), a cutoff date and an "executed only" flag. initComponents
 * lays out every component at fixed pixel positions, then ties each code field to its name label
 * through ControleDeNavegacao objects and hands each initial/final pair to a ButtonList.
 * windowLoad passes those pairs to ControleDeNavegacao.inicialFinal once the window loads.
 * Pressing "Excluir" asks for confirmation, then runs SMR0203BO.excluirAgendamentos on a
 * MultitecSwingThread using the ranges' where clauses, the date and the checkbox.
 */
package sam.cliente.swing.tarefas.smr;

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

import sam.business.smr.SMR0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;

/**
 * Window titled "SMR0203 - Excluir Agenda de Serviços"; the constructor sets the title and builds
 * the whole form, so every component field is non-null once construction returns.
 */
public class SMR0203 extends TelaProcesso{

	/**
	 * Panel titled "Centros de Custo" that holds the Ab20 initial and final code fields, their
	 * name labels and the btlAb20 list button.
	 */
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb20;
	private sam.cliente.swing.kernel.componentes.Label labelAb20codigoIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20codigoIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb20nomeIni;
	private sam.cliente.swing.kernel.componentes.Label labelAb20codigoFin;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20codigoFin;
	private sam.cliente.swing.kernel.componentes.Label lblAb20nomeFin;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb20;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb25;
	private sam.cliente.swing.kernel.componentes.Label labelAb25codigoIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb25codigoIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb25nomeIni;
	private sam.cliente.swing.kernel.componentes.Label labelAb25codigoFin;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb25codigoFin;
	private sam.cliente.swing.kernel.componentes.Label lblAb25nomeFin;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb25;
	private sam.cliente.swing.kernel.componentes.Label label1;
	/**
	 * Cutoff date; its getValorDate value is passed unchanged to the delete call.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtData;
	/**
	 * Starts selected (setSelectDefault(true)); its isSelected value becomes the last argument of
	 * excluirAgendamentos.
	 */
	private sam.cliente.swing.kernel.componentes.CheckBox chkConsExecutados;
	private sam.cliente.swing.kernel.componentes.Button btnExcluir;
	
	/**
	 * Each controller binds one code field to one name label; the Ini/Fin pairs are what the
	 * ButtonLists turn into a range filter.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb25Ini;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb25Fin;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb20Ini;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb20Fin;
	
	public SMR0203(Frame parent){
		super(parent);
		
		this.setTitle("SMR0203 - Excluir Agenda de Servi\u00e7os");
		initComponents();
	}
	
	/**
	 * Creates all components first, then positions them with null layouts, then configures
	 * navigation and focus; the controllers are built after pack() and refer to fields that must
	 * already exist.
	 */
	protected void initComponents(){
		pnlControleAb20 = new sam.cliente.swing.kernel.componentes.Panel(); labelAb20codigoIni = new sam.cliente.swing.kernel.componentes.Label(); nvgAb20codigoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao(); lblAb20nomeIni = new sam.cliente.swing.kernel.componentes.Label(); labelAb20codigoFin = new sam.cliente.swing.kernel.componentes.Label(); nvgAb20codigoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao(); lblAb20nomeFin = new sam.cliente.swing.kernel.componentes.Label(); btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList(); pnlControleAb25 = new sam.cliente.swing.kernel.componentes.Panel(); labelAb25codigoIni = new sam.cliente.swing.kernel.componentes.Label(); nvgAb25codigoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao(); lblAb25nomeIni = new sam.cliente.swing.kernel.componentes.Label(); labelAb25codigoFin = new sam.cliente.swing.kernel.componentes.Label(); nvgAb25codigoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao(); lblAb25nomeFin = new sam.cliente.swing.kernel.componentes.Label(); btlAb25 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList(); label1 = new sam.cliente.swing.kernel.componentes.Label(); txtData = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData(); chkConsExecutados = new sam.cliente.swing.kernel.componentes.CheckBox(); btnExcluir = new sam.cliente.swing.kernel.componentes.Button();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, nothing is placed automatically, so each child added below must get
		// explicit bounds or it stays at size zero.
		contentPane.setLayout(null);

		//======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb20.setLayout(null);

			//---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			// Taking the label's size from getPreferredSize lets its width follow its text while
			// the position stays fixed.
			labelAb20codigoIni.setBounds(new Rectangle(new Point(12, 23), labelAb20codigoIni.getPreferredSize()));

			//---- nvgAb20codigoIni ----
			nvgAb20codigoIni.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoIni);
			// Width is fixed at 78 pixels while the height follows the component's preferred
			// height.
			nvgAb20codigoIni.setBounds(48, 17, 78, nvgAb20codigoIni.getPreferredSize().height);

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(131, 17, 289, 20);

			//---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(12, 48), labelAb20codigoFin.getPreferredSize()));

			//---- nvgAb20codigoFin ----
			nvgAb20codigoFin.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoFin);
			nvgAb20codigoFin.setBounds(48, 42, 78, nvgAb20codigoFin.getPreferredSize().height);

			//---- lblAb20nomeFin ----
			lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeFin);
			lblAb20nomeFin.setBounds(131, 42, 289, 20);
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(425, 25, 40, 31);

			{ // compute preferred size
				// A null-layout panel does not report a useful preferred size, so it is built from
				// the children: the largest right edge and bottom edge win. Example:
				// lblAb20nomeIni ends at 131+289=420 and btlAb20 at 425+40=465, so the width is
				// 465 plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				// Only the right and bottom insets are added, because the children's x and y
				// offsets already leave room on the left and top.
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb20.setMinimumSize(preferredSize);
				pnlControleAb20.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb20);
		// The panel's explicit bounds decide where it appears; at y 69 it sits under the Ab25
		// panel, which is added later but placed at y 2.
		pnlControleAb20.setBounds(2, 69, 473, 70);

		//======== pnlControleAb25 ========
		{
			// Same construction as the Ab20 panel, with wider code fields (setMaxLength(10), width
			// 99) and shorter name labels to keep the same total width.
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb25.setLayout(null);

			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 21), labelAb25codigoIni.getPreferredSize()));

			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(152, 15, 268, 20);

			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 46), labelAb25codigoFin.getPreferredSize()));

			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(152, 40, 268, 20);
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(424, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// Placed at the top of the window, matching the focus order set at the end of
		// initComponents.
		pnlControleAb25.setBounds(2, 2, 473, 68);

		//---- label1 ----
		label1.setText("Excluir agendamentos efetuados at\u00e9");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 155), label1.getPreferredSize()));
		contentPane.add(txtData);
		// The date field is aligned with the label text at x 185; its height comes from its
		// preferred size.
		txtData.setBounds(185, 148, 99, txtData.getPreferredSize().height);

		//---- chkConsExecutados ----
		chkConsExecutados.setText("Considerar somente os agendamentos executados");
		chkConsExecutados.setSelectDefault(true);
		contentPane.add(chkConsExecutados);
		chkConsExecutados.setBounds(new Rectangle(new Point(5, 178), chkConsExecutados.getPreferredSize()));

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		// The anonymous listener only delegates, so the deletion logic lives in
		// btnExcluirActionPerformed.
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(385, 173, 87, 24);

		{ // compute preferred size
			// Same sizing pass for the whole content pane. Example: pnlControleAb20 ends at
			// 2+473=475 and btnExcluir at 385+87=472, so the width becomes 475 plus the right
			// inset.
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
		// pack() sizes the window from the preferred size set just above, so this computation has
		// to run first.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Instâncias
		controleAb25Ini = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoPk) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, getIdClientServer()), "smr", 1);
			}
		};
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		
		// Uses the same filter as the initial controller, so both ends of the range browse the
		// same set of records.
		controleAb25Fin = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoPk) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, getIdClientServer()), "smr", 1);
			}
		};
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		
		// Each column spec is "field;header"; the ButtonList receives both controllers and later
		// builds the where clause for the range from them.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] { "ab25codigo;C\u00f3digo", "ab25nome;Nome" }, controleAb25Ini, controleAb25Fin);
		
		// The Ab20 controllers do not override getWhereNavegacao, so they use whatever default
		// filter ControleDeNavegacao applies.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] { "ab20codigo;C\u00f3digo", "ab20nome;Nome" }, controleAb20Ini, controleAb20Fin);

		// Configurações dos campos
		txtData.setExibeDefault(true);
		
		// Focus starts on the Ab25 initial code and moves top to bottom, ending on the delete
		// button.
		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, nvgAb20codigoIni, nvgAb20codigoFin, txtData, chkConsExecutados, btnExcluir);
	}
	
	@Override
	protected void windowLoad(){
		// Runs when the window loads, after initComponents has created all four controllers.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
	}
	
	/**
	 * Confirms, runs the delete off the event thread, and reports the outcome; every exception is
	 * handled here and none propagates to the listener.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try{
			// Only JOptionPane.NO_OPTION aborts; any other return value, such as closing the
			// dialog, goes on to the deletion.
			if (Mensagem.exibirMensagem("Confirma exclus\u00e3o dos agendamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			// The worker shows "Aguarde... " while execucao runs; iniciaExecucao below starts it
			// and returns its outcome.
			MultitecSwingThread multitecThread = new MultitecSwingThread("Aguarde... ", false){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A new business object is taken from the factory on each click, and it is
					// given this thread's control object before the delete call.
					SMR0203BO smr0203BO = ProcessoMultitec.factory.getSMR0203BO();
					smr0203BO.setControleThread(getControleThread());
					// Order of arguments: Ab25 range filter, Ab20 range filter, cutoff date,
					// executed-only flag.
					smr0203BO.excluirAgendamentos(btlAb25.getWhereInicialFinal(),
													btlAb20.getWhereInicialFinal(),
													txtData.getValorDate(),
													chkConsExecutados.isSelected());
					
					// Reaching this line means excluirAgendamentos returned without throwing.
					return true;
				}
			};
			
			// The success message appears only when iniciaExecucao returns true.
			if (multitecThread.iniciaExecucao())
				Mensagem.exibirMensagem("Agendamentos exclu\u00eddos com sucesso.");
		} catch (ValidacaoException err){
			// Validation failures are shown as a warning with their own message, not as an error.
			Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception err) {
			// Every other exception goes to TelaErro with a generic "Erro ao excluir
			// agendamentos." context message.
			TelaErro.trataErro(err, "Erro ao excluir agendamentos.");
		}
	}

	/**
	 * Plain accessors that return the component instances built in initComponents.
	 */
	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public CheckBox getChkConsExecutados() {
		return chkConsExecutados;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}
	
	
}
