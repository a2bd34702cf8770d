/*
 * A Swing dialog that previews commission totals per representative and assigns commission
 * percentages to documents. The user filters by an initial/final range of Ab80 representatives,
 * emission and due-date ranges, a required Dc08 percentage table and a Financeiro/Comissão choice.
 * initComponents lays out every widget with absolute bounds. It then binds the navigation
 * controls, grid columns and the SCC0603BO that both buttons share. Mostrar and Atribuir each
 * check the Dc08 selection and pass the same filter values to bo inside a MultitecSwingThread.
 * Mostrar fills the grid from the returned totals, while Atribuir asks for confirmation and clears
 * the grid after success.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0603BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc08;

public class SCC0603 extends TelaProcesso {

	/**
	 * Obtained from ProcessoMultitec.factory at the end of initComponents and reused by both
	 * button handlers. It stays null until initComponents has run.
	 */
	private SCC0603BO bo;
	
	/**
	 * initComponents runs after setTitle, so every component, control and bo exists before the
	 * dialog can fire any listener.
	 */
	public SCC0603(Frame owner) {
		super(owner);
		setTitle("SCC0603 - Atribuir Percentual Comissão por Doc. Financeiro");
		initComponents();
	}

	/**
	 * Creates all widgets first and then places each one. The ControleDeNavegacao objects, button
	 * group and grid columns are wired only after pack, because adicionaComponente and
	 * configurarButtonList bind to widgets that must already exist.
	 */
	protected void initComponents() {
		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprRepresentantes = new Spread();
		btnAtribuir = new Button();
		panel1 = new Panel();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		panel2 = new Panel();
		rdoFinanceiro = new RadioButton();
		rdoComissao = new RadioButton();
		nvgDc08codigo = new TextFieldNavegacao();
		lblDc08descr = new Label();
		label1 = new Label();
		btnMostrar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs its
		// own setBounds or it stays at zero size.
		contentPane.setLayout(null);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprRepresentantes);
			}
			panel7.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 669, 340);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size, so it is computed from the
				// farthest right and bottom child edges plus the right and bottom insets. Left and
				// top are already included because child bounds are offsets from the panel origin.
				// For example, scrollPane1 at x 6 with width 669 gives width 675 before the right
				// inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		// Placed directly under panel1, which ends at y 152 (1 + 151), and spans the full dialog
		// width.
		panel7.setBounds(3, 152, 681, 361);

		//---- btnAtribuir ----
		btnAtribuir.setText("Atribuir");
		btnAtribuir.setMnemonic('A');
		// The anonymous listener only forwards to btnAtribuirActionPerformed, which holds the
		// logic.
		btnAtribuir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuir);
		// Sits on the same row as btnMostrar (y 125) at the right edge of the dialog.
		btnAtribuir.setBounds(584, 125, 97, 27);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== pnlControleAa80 ========
			{
				pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAa80.setLayout(null);

				//---- labelAb80codigoIni ----
				labelAb80codigoIni.setText("Inicial");
				pnlControleAa80.add(labelAb80codigoIni);
				labelAb80codigoIni.setBounds(new Rectangle(new Point(7, 24), labelAb80codigoIni.getPreferredSize()));

				//---- nvgAb80RepI ----
				nvgAb80RepI.setMaxLength(10);
				pnlControleAa80.add(nvgAb80RepI);
				// Width is fixed, but the height follows the field's own preferred size; the label
				// to the right starts at x 137, just past this field's end at 135.
				nvgAb80RepI.setBounds(36, 18, 99, nvgAb80RepI.getPreferredSize().height);

				//---- labelAb80codigoFin ----
				labelAb80codigoFin.setText("Final");
				pnlControleAa80.add(labelAb80codigoFin);
				labelAb80codigoFin.setBounds(new Rectangle(new Point(7, 48), labelAb80codigoFin.getPreferredSize()));

				//---- nvgAb80RepF ----
				nvgAb80RepF.setMaxLength(10);
				pnlControleAa80.add(nvgAb80RepF);
				nvgAb80RepF.setBounds(36, 42, 99, nvgAb80RepF.getPreferredSize().height);
				// The range button sits right of the name labels and is only configured later,
				// once both navigation controls exist.
				pnlControleAa80.add(btlAb80Rep);
				btlAb80Rep.setBounds(331, 25, 38, 30);

				//---- lblAa80naRepI ----
				lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naRepI);
				// Read-only display of aa80na for the initial representative, filled through
				// controleAb80RepI.
				lblAa80naRepI.setBounds(137, 18, 190, 20);

				//---- lblAa80naRepF ----
				lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naRepF);
				lblAa80naRepF.setBounds(137, 42, 190, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa80.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa80.setMinimumSize(preferredSize);
					pnlControleAa80.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleAa80);
			pnlControleAa80.setBounds(6, 14, 376, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 44), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				// Emission defaults from 01/01/1900 to 31/12/2099 give a wide range, so the filter
				// is loose until the user narrows it.
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(34, 16, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(34, 38, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDatas2);
			pnlDatas2.setBounds(6, 83, 140, 64);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

				//---- txtDtVctoIni ----
				txtDtVctoIni.setText("01/01/1900");
				pnlDatas.add(txtDtVctoIni);
				// Unlike the emission fields, which use a fixed height of 20, these due-date
				// fields take their height from getPreferredSize.
				txtDtVctoIni.setBounds(37, 16, 100, txtDtVctoIni.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtVctoFin ----
				txtDtVctoFin.setText("31/12/2099");
				pnlDatas.add(txtDtVctoFin);
				txtDtVctoFin.setBounds(37, 39, 100, txtDtVctoFin.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas.setMinimumSize(preferredSize);
					pnlDatas.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDatas);
			pnlDatas.setBounds(146, 83, 143, 64);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- rdoFinanceiro ----
				rdoFinanceiro.setText("Financeiro");
				rdoFinanceiro.setSelectDefault(true);
				// Financeiro starts selected. Only rdoFinanceiro.isSelected() is passed to bo, so
				// Comissão is represented by that flag being false.
				rdoFinanceiro.setSelected(true);
				panel2.add(rdoFinanceiro);
				rdoFinanceiro.setBounds(new Rectangle(new Point(8, 18), rdoFinanceiro.getPreferredSize()));

				//---- rdoComissao ----
				rdoComissao.setText("Comiss\u00e3o");
				panel2.add(rdoComissao);
				rdoComissao.setBounds(new Rectangle(new Point(8, 39), rdoComissao.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel2);
			// The three filter boxes sit side by side at x 6, 146 and 290 inside panel1, each 64
			// pixels high.
			panel2.setBounds(290, 83, 92, 64);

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
		panel1.setBounds(3, 1, 387, 151);

		//---- nvgDc08codigo ----
		nvgDc08codigo.setMaxLength(3);
		// The Dc08 code field accepts at most 3 characters.
		contentPane.add(nvgDc08codigo);
		nvgDc08codigo.setBounds(391, 24, 53, nvgDc08codigo.getPreferredSize().height);

		//---- lblDc08descr ----
		lblDc08descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDc08descr);
		lblDc08descr.setBounds(447, 24, 236, 20);

		//---- label1 ----
		label1.setText("Tabela de percentual de comiss\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(391, 9), label1.getPreferredSize()));

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(393, 125, 97, 27);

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
		// pack must follow the content pane size computation, since it sizes the dialog from that
		// preferred size. Centering uses the final size, so it comes after pack.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Groups the radio buttons so selecting one clears the other; otherwise both could be on,
		// and the Financeiro flag alone would not reflect the choice.
		ButtonGroup grupoConsiderar = new ButtonGroup();
		grupoConsiderar.add(rdoFinanceiro);
		grupoConsiderar.add(rdoComissao);
		
		// Created here rather than in a field initializer; both handlers depend on this line
		// having run.
		bo = ProcessoMultitec.factory.getSCC0603BO();
		
		// The anonymous subclass restricts navigation to Ab80 rows with ab80rep = 1, plus the
		// standard clause from RootDAO for this screen's client-server id. The etapa argument is
		// ignored. The space after 1 separates the condition from the appended text.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer etapa) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0603.this.getIdClientServer()));
			}
		};
		// Binds the code field to ab80codigo and the display label to aa80na, so picking a code
		// fills in the name.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		
		// A second control with the same filter gives the final end of the range its own
		// independent selection.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer etapa) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0603.this.getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		// The button list receives both controls; getWhereInicialFinal later turns the chosen
		// range into the filter that both handlers pass to bo.
		btlAb80Rep.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80RepI, controleAb80RepF);

		// No where override, so any Dc08 row reachable through the default navigation can be
		// chosen.
		controleDc08 = new ControleDeNavegacao(Dc08.class);
		controleDc08.adicionaComponente(nvgDc08codigo, "dc08codigo");
		controleDc08.adicionaComponente(lblDc08descr, "dc08descr");
		
		// The column names double as keys in the setValueAt calls of btnMostrarActionPerformed, so
		// renaming one here breaks those writes.
		sprRepresentantes.adicionaColuna(new ColunaString().setNome("Representante").setEditavel(false).setLarguraTexto(50));
		sprRepresentantes.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setEditavel(false).setLarguraTexto(16));
		sprRepresentantes.adicionaColuna(new ColunaDecimal(2, true).setNome("%").setEditavel(false).setLarguraTexto(8));
		// Rows cannot be inserted or deleted by the user; they only come from the Mostrar handler.
		sprRepresentantes.setPermiteInclusao(false);
		sprRepresentantes.setPermiteExclusao(false);
		sprRepresentantes.configuraSpread();
		
		setComponenteFocoInicial(nvgAb80RepI);
		// Tab order runs through the filters, then the radio buttons, then Mostrar before
		// Atribuir.
		setFocusOrder(nvgAb80RepI, nvgAb80RepF, nvgDc08codigo, rdoFinanceiro, rdoComissao, btnMostrar, btnAtribuir);
	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados da tela.");
		}
	}
	
	/**
	 * Preview only: reads the current filters, asks bo for totals per representative and writes
	 * one grid row per key. Nothing is persisted here.
	 */
	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			// Without a Dc08 table there is nothing to compute, so the user is warned and focus
			// moves to the table code field.
			if (controleDc08.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a tabela de percentual de comissão para o cálculo.", TipoMensagem.WARNING);
				nvgDc08codigo.requestFocus();
				return;
			}
			
			// Clearing before the thread starts means row indexes begin at 0, which the counter i
			// relies on.
			sprRepresentantes.apagarSpread();
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The bo receives the running thread's control object before its call.
					bo.setControleThread(getControleThread());
					
					// The returned map is keyed by representative, with "total" and "percentual"
					// decimals under each key. The dates are read from the fields at the moment of
					// the click.
					MultiKeyMap totalizadores = bo.selecionarValoresRepresentantes( (Dc08) controleDc08.getObjeto(), 
																					txtDtEmisIni.getValorDate(),
																					txtDtEmisFim.getValorDate(),
																					txtDtVctoIni.getValorDate(),
																					txtDtVctoFin.getValorDate(),
																					btlAb80Rep.getWhereInicialFinal(),
																					rdoFinanceiro.isSelected() );
					// addRow appends to the empty grid, so i is the new row's index; with three
					// keys, rows 0, 1 and 2 receive them in keySet iteration order.
					int i=0;
					for (Object representante : totalizadores.keySet()) {
						sprRepresentantes.addRow();
						sprRepresentantes.setValueAt(representante, i, "Representante");
						sprRepresentantes.setValueAt(totalizadores.getValorDecimal(representante, "total"), i, "Total");
						sprRepresentantes.setValueAt(totalizadores.getValorDecimal(representante, "percentual"), i, "%");
						i++;
					}
					
					// The result of iniciaExecucao is not used here; the empty if body exists only
					// to start the thread.
					return true;
				};
			}.iniciaExecucao()) {}
		} catch (ValidacaoException ve) {
			// Validation failures from the bo appear as a warning with their own message; any
			// other exception goes to TelaErro with a generic text.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir representantes.");
		}
	}

	/**
	 * Applies the percentages using the same argument list as Mostrar. The filters are read again
	 * at click time, so a preview is only accurate if nothing was edited after it was shown.
	 */
	private void btnAtribuirActionPerformed(ActionEvent evt) {
		try {
			if (controleDc08.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a tabela de percentual de comissão para o cálculo.", TipoMensagem.WARNING);
				nvgDc08codigo.requestFocus();
				return;
			}
			
			// Only a result equal to NO_OPTION stops here; any other returned value proceeds with
			// the assignment.
			if ( Mensagem.exibirMensagem("Confirma atribuição dos percentuais aos documentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					bo.setControleThread(getControleThread());
					
					// This call carries the whole assignment; the handler neither computes nor
					// saves anything itself.
					bo.atribuirPercentual( (Dc08) controleDc08.getObjeto(), 
										   txtDtEmisIni.getValorDate(),
										   txtDtEmisFim.getValorDate(),
										   txtDtVctoIni.getValorDate(),
										   txtDtVctoFin.getValorDate(),
										   btlAb80Rep.getWhereInicialFinal(),
										   rdoFinanceiro.isSelected() );

					return true;
				};
			}.iniciaExecucao()) {
				// Runs only when iniciaExecucao returns true. The grid is cleared afterwards
				// because its figures came from the earlier preview.
				Mensagem.exibirMensagem("Atribuição realizada com sucesso.");
				sprRepresentantes.apagarSpread();
			}
		} catch (ValidacaoException ve) {
			// Same split as in Mostrar: validation messages appear as warnings, and everything
			// else goes to TelaErro.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir percentuais aos documentos financeiros.");
		}
	}

	/**
	 * These getters return the live component references held in the fields below.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprRepresentantes() {
		return sprRepresentantes;
	}

	public Button getBtnAtribuir() {
		return btnAtribuir;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * Each component field is assigned in initComponents and is null before that call.
	 */
	private Panel panel7;
	private ScrollPane scrollPane1;
	private Spread sprRepresentantes;
	private Button btnAtribuir;
	private Panel panel1;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel panel2;
	private RadioButton rdoFinanceiro;
	private RadioButton rdoComissao;
	private TextFieldNavegacao nvgDc08codigo;
	private Label lblDc08descr;
	private Label label1;
	private Button btnMostrar;
	/**
	 * The two Ab80 controls form the representative range, and controleDc08 holds the chosen table
	 * that both buttons require to be non-null.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleDc08;
}
