/*
 * Swing dialog that lists the reservations returned for a chosen business-unit group and applies a
 * newly chosen status to the rows the user selects. initComponents lays out the widgets, binds two
 * navigation controls to Ab35 and Db21, and defines the table columns. Leaving the group code
 * field calls nvgAb35codigoFocusLost, which clears the table and refills it from Db20DAO using the
 * current time. Each row keeps its Db20 object in a hidden "Instancia" column. Gravar checks that
 * rows are selected and a status is chosen, asks for confirmation, then passes those Db20 objects
 * to SCN0504BO.alterarStatus on a worker thread.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db20;
import sam.vo.scn.Db21;

/**
 * @(#)SCN0504.java
 */
public class SCN0504 extends TelaProcesso {
	private Label label3;
	private TextFieldNavegacao nvgDb21Novo;
	private Label lblDb21descrN;
	private Button btnGravar;
	private Panel panel1;
	private ScrollPane scrollPane3;
	private Spread sprComReserva;
	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;

	/**
	 * Binds the group code field and its description label to an Ab35; getObjeto returning null is
	 * treated as no group chosen.
	 */
	private ControleDeNavegacao controleAb35;
	/**
	 * Same binding for the new status (Db21); its object is read both when validating and inside
	 * the worker thread.
	 */
	private ControleDeNavegacao controleDb21Novo;

	/**
	 * Set in initComponents from the RootDAO factory and used only to load the table rows.
	 */
	private Db20DAO db20Dao;

	public SCN0504(final Frame pai) {
		super(pai);
		setTitle("SCN0504 - Alteração de Status");
		// All fields stay null until initComponents runs here, so nothing may touch them before
		// the constructor finishes.
		initComponents();
	}

	protected void initComponents() {
		label3 = new Label();
		nvgDb21Novo = new TextFieldNavegacao();
		lblDb21descrN = new Label();
		btnGravar = new Button();
		panel1 = new Panel();
		scrollPane3 = new ScrollPane();
		sprComReserva = new Spread();
		label1 = new Label();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();

		final Container contentPane = getContentPane();
		// With a null layout every component is placed only by the setBounds calls below, and the
		// panel and content sizes must be computed by hand.
		contentPane.setLayout(null);

		label3.setText("Novo Status");
		contentPane.add(label3);
		label3.setBounds(5, 480, 97, 14);

		nvgDb21Novo.setMaxLength(10);
		contentPane.add(nvgDb21Novo);
		nvgDb21Novo.setBounds(5, 495, 49, 20);

		lblDb21descrN.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDb21descrN);
		lblDb21descrN.setBounds(55, 495, 255, 20);

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				btnGravarActionPerformed();
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(325, 485, 125, 29);

		panel1.setBorder(new TitledBorder("Reservas em Aberto"));
		panel1.setLayout(null);

		sprComReserva.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane3.setViewportView(sprComReserva);

		panel1.add(scrollPane3);
		scrollPane3.setBounds(6, 14, 996, 421);

		{
			// Preferred size is the bounding box of the children plus the right and bottom insets.
			// For example, the scroll pane at x=6 with width 996 gives 1002, then the right inset
			// is added.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				final Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 39, 1007, 441);

		label1.setText("Grupo de Unidades de Negócio");
		contentPane.add(label1);
		label1.setBounds(6, 2, 147, 14);

		nvgAb35codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				nvgAb35codigoFocusLost();
			}
		});
		contentPane.add(nvgAb35codigo);
		nvgAb35codigo.setBounds(6, 17, 44, 20);

		lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb35descr);
		lblAb35descr.setBounds(51, 17, 211, 20);

		{
			// Runs after every component is added, so the bounding box covers them all, and before
			// pack(), which sizes the window from this preferred size.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// The DAO is fetched after the layout is built; the focus handler needs it before it can
		// query.
		db20Dao = RootDAO.factory.getDb20DAO();

		controleAb35 = new ControleDeNavegacao(Ab35.class);
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");

		controleDb21Novo = new ControleDeNavegacao(Db21.class);
		controleDb21Novo.adicionaComponente(nvgDb21Novo, "db21codigo");
		controleDb21Novo.adicionaComponente(lblDb21descrN, "db21descr");

		// The column names double as keys in the setValueAt and getValueAt calls, so renaming a
		// column here means changing those calls too.
		sprComReserva.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(24));
		sprComReserva.adicionaColuna(new ColunaData().setNome("Início").setEditavel(false).setLarguraTexto(8));
		sprComReserva.adicionaColuna(new ColunaHora().setNome("Hora Início").setEditavel(false).setLarguraTexto(7));
		sprComReserva.adicionaColuna(new ColunaData().setNome("Fim").setEditavel(false).setLarguraTexto(8));
		sprComReserva.adicionaColuna(new ColunaHora().setNome("Hora Fim").setEditavel(false).setLarguraTexto(6));
		sprComReserva.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(33));
		sprComReserva.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(20));
		sprComReserva.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(30));
		// This hidden column carries the Db20 behind each row; btnGravarActionPerformed reads it
		// back by row index.
		sprComReserva.adicionaColuna(new ColunaObject().setNome("Instancia").setVisivel(false));
		sprComReserva.setPermiteExclusao(false);
		sprComReserva.setPermiteInclusao(false);
		// Called after all columns and the insert and delete flags are set, so the spread is
		// configured with them.
		sprComReserva.configuraSpread();

		super.setComponenteFocoInicial(nvgAb35codigo);
		// Tab order runs group code, then new status, then Gravar; focus starts on the group code.
		super.setFocusOrder(nvgAb35codigo, nvgDb21Novo, btnGravar);
	}

	/**
	 * Cria o spread com a unidades e suas reservas em aberto.
	 */
	private void nvgAb35codigoFocusLost() {
		try {
			// Clearing first means an empty group or a failed lookup leaves an empty table instead
			// of rows from the previous group.
			sprComReserva.apagarSpread();

			final Ab35 ab35 = (Ab35) controleAb35.getObjeto();
			if (ab35 == null) {
				return;
			}

			// One calendar is reused: first for the current time passed to the query, then to turn
			// each row's millisecond fields into Dates.
			final Calendar calendar = new GregorianCalendar();
			final List<Db20> reservas = db20Dao.findUNComReservaByGun(ab35.getAb35id(), calendar.getTimeInMillis(), false);
			if (reservas != null && reservas.size() > 0) {
				// i is the row just appended by addRow, so values land on the new row as long as
				// the table starts empty.
				int i = 0;
				for (final Db20 db20 : reservas) {
					sprComReserva.addRow();
					sprComReserva.setValueAt(db20.getAb36ByDb20un().getAb36codigo(), i, "Código");

					calendar.setTimeInMillis(db20.getDb20reservai());
					// The same Date goes into both the date and the time column; the ColunaData
					// and ColunaHora columns each show their own part.
					sprComReserva.setValueAt(calendar.getTime(), i, "Início");
					sprComReserva.setValueAt(calendar.getTime(), i, "Hora Início");

					calendar.setTimeInMillis(db20.getDb20reservaf());
					sprComReserva.setValueAt(calendar.getTime(), i, "Fim");
					sprComReserva.setValueAt(calendar.getTime(), i, "Hora Fim");

					final Ab80 ab80 = db20.getAb80();
					// Shows "code - name" for the entity, or an empty cell when the reservation
					// has no Ab80.
					sprComReserva.setValueAt(ab80 == null ? null : ab80.getAb80codigo() + " - " + ab80.getAa80().getAa80na(), i, "Entidade");

					sprComReserva.setValueAt(db20.getDb20obs(), i, "Observação");

					final Db21 db21 = db20.getDb21();
					// Status text and color are set only when a Db21 exists; the color comes from
					// SCN0502.corDoStatus.
					if (db21 != null) {
						sprComReserva.setValueAt(db21.getDb21descr(), i, "Status");
						sprComReserva.setCellColor(i, "Status", SCN0502.corDoStatus(db21), null);
					}

					sprComReserva.setValueAt(db20, i, "Instancia");

					i++;
				}
			}
			else {
				// Reached when the DAO returns null or an empty list.
				Mensagem.exibirMensagem("Nenhuma reserva foi encontrada.", TipoMensagem.INFORMATION);
			}
		}
		catch (final Exception e) {
			// Any failure during loading, including a null related object on a row, is reported
			// here, and the rows added so far stay in the table.
			TelaErro.trataErro(e, "Erro ao exibir unidades com reservas.");
		}

	}

	/**
	 * Salva a alteração de status.
	 */
	private void btnGravarActionPerformed() {
		try {
			// The checks run in order: selection, then status, then confirmation. Each one returns
			// early without touching data.
			final int[] linhasSelecionadas = sprComReserva.getSelectedRows();
			if (linhasSelecionadas == null || linhasSelecionadas.length <= 0) {
				Mensagem.exibirMensagem("Necessário informar ao menos uma reserva para alteração do status.", TipoMensagem.INFORMATION);
				return;
			}

			if (controleDb21Novo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o novo status.", TipoMensagem.INFORMATION);
				nvgDb21Novo.requestFocus();
				return;
			}

			// Only a return equal to JOptionPane.NO_OPTION aborts; any other answer from Mensagem
			// continues to the update.
			if (Mensagem.exibirMensagem("Confirma alteração de status?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The worker reads the selected row indices captured above and collects each row's
			// Db20 from the hidden column. It hands the BO this thread's control object, then
			// calls alterarStatus with the chosen Db21.
			final boolean sucesso = new MultitecSwingThread("Aguarde... ", false) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final List<Db20> reservas = new ArrayList<Db20>();
					for (final int linhaSelecionada : linhasSelecionadas) {
						reservas.add((Db20) sprComReserva.getValueAt(linhaSelecionada, "Instancia"));
					}

					final SCN0504BO scn0504bo = ProcessoMultitec.factory.getSCN0504BO();
					scn0504bo.setControleThread(getControleThread());
					scn0504bo.alterarStatus(reservas, (Db21) controleDb21Novo.getObjeto());

					return true;
				}
			}.iniciaExecucao();

			if (sucesso) {
				Mensagem.exibirMensagem("Status alterado com sucesso.");
				// The table is cleared after success, so the user must leave the group field again
				// to reload the updated reservations.
				sprComReserva.apagarSpread();
			}
		}
		catch (final ValidacaoException e) {
			// A ValidacaoException that reaches here is caught before the general handler, so its
			// message is shown as a warning, not as an error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}
		catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao alterar status.");
		}
	}

	/**
	 * @return the btnGravar
	 */
	public Button getBtnGravar() {
		// The getters below return the live components and controls themselves; changes made
		// through them act directly on this dialog.
		return btnGravar;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the scrollPane3
	 */
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	/**
	 * @return the sprComReserva
	 */
	public Spread getSprComReserva() {
		return sprComReserva;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the nvgAb35codigo
	 */
	public TextFieldNavegacao getNvgAb35codigo() {
		return nvgAb35codigo;
	}

	/**
	 * @return the lblAb35descr
	 */
	public Label getLblAb35descr() {
		return lblAb35descr;
	}

	/**
	 * @return the controleAb35
	 */
	public ControleDeNavegacao getControleAb35() {
		// Holds the currently selected group; the table rows reflect it only after the field's
		// last focus loss.
		return controleAb35;
	}

	/**
	 * @return the db20Dao
	 */
	public Db20DAO getDb20Dao() {
		// The same DAO instance the focus handler uses for its query.
		return db20Dao;
	}

	/**
	 * @return the nvgDb21Novo
	 */
	public TextFieldNavegacao getNvgDb21Novo() {
		return nvgDb21Novo;
	}

	/**
	 * @return the lblDb21descrN
	 */
	public Label getLblDb21descrN() {
		return lblDb21descrN;
	}

	/**
	 * @return the controleDb21Novo
	 */
	public ControleDeNavegacao getControleDb21Novo() {
		// Its object is the status that Gravar applies to the selected reservations.
		return controleDb21Novo;
	}
}
