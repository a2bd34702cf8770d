/*
 * Builds a dialog that copies "naturezas" from an origin group code to a destination group code,
 * with one form row for each code length: 2, 4 and 6 characters. Each row has an origin field, a
 * destination field, a "replace existing" checkbox and a Copy button. All three buttons share one
 * handler. It works out the row from the event source, checks both codes with
 * validarCopiaNaturezas (format first, then existence through Ab40DAO) and asks for confirmation.
 * It then runs CGS0501P1BO.copiarNaturezas inside a MultitecSwingThread. The handler depends on
 * ab40Dao, which is only assigned near the end of initComponents.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0501P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab40DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class CGS0501P1 extends TelaProcesso
{
	private Button btnAb40copiarGrupo;

	private Button btnAb40copiarSubGrupo4;

	private Button btnAb40copiarSubGrupo6;

	private CheckBox chkAb40substituirNatGrupo;

	private CheckBox chkAb40substituirNatSubGrupo4;

	private CheckBox chkAb40substituirNatSubGrupo6;

	private Label label1;

	private Label label3;

	private Label label4;

	private Label label5;

	private Label label6;

	private Label label7;

	private Label label8;

	private Label label9;

	private Panel panel1;

	private Panel panel2;

	private Panel panel3;

	private Panel panel4;

	private TextFieldString txtAb40grupoDestino;

	private TextFieldString txtAb40grupoOrigem;

	/**
	 * The 4 and 6 suffixes match the max lengths set in initComponents, and validation requires a
	 * code to reach that length.
	 */
	private TextFieldString txtAb40grupoSubGrupoDestino4;

	private TextFieldString txtAb40grupoSubGrupoDestino6;

	private TextFieldString txtAb40grupoSubGrupoOrigem4;

	private TextFieldString txtAb40grupoSubGrupoOrigem6;

	/**
	 * Looked up from RootDAO.factory at the end of initComponents; validarCopiaNaturezas uses it
	 * to confirm that both codes exist.
	 */
	private Ab40DAO ab40Dao;

	/**
	 * The owner dialog goes to TelaProcesso. initComponents later packs the window and centers it
	 * relative to this owner.
	 */
	public CGS0501P1(final Dialog dialog)
	{
		super(dialog);
		this.setTitle("CGS0501P1 - Copiar Naturezas");
		this.initComponents();
	}

	/**
	 * Creates every component first, then places each one by pixel coordinates, because the
	 * content pane and all four panels use a null layout.
	 */
	protected void initComponents()
	{

		panel2 = new Panel();
		label3 = new Label();
		txtAb40grupoOrigem = new TextFieldString();
		label4 = new Label();
		txtAb40grupoDestino = new TextFieldString();
		chkAb40substituirNatGrupo = new CheckBox();
		btnAb40copiarGrupo = new Button();
		panel3 = new Panel();
		label5 = new Label();
		txtAb40grupoSubGrupoOrigem4 = new TextFieldString();
		label6 = new Label();
		txtAb40grupoSubGrupoDestino4 = new TextFieldString();
		chkAb40substituirNatSubGrupo4 = new CheckBox();
		btnAb40copiarSubGrupo4 = new Button();
		panel4 = new Panel();
		label7 = new Label();
		txtAb40grupoSubGrupoOrigem6 = new TextFieldString();
		label8 = new Label();
		txtAb40grupoSubGrupoDestino6 = new TextFieldString();
		chkAb40substituirNatSubGrupo6 = new CheckBox();
		btnAb40copiarSubGrupo6 = new Button();
		panel1 = new Panel();
		label9 = new Label();
		label1 = new Label();

		//======== this ========
		final Container contentPane = this.getContentPane();
		// A null layout means each child appears only where its own setBounds puts it; a child
		// with no bounds would have zero size and not show.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- label3 ----
			label3.setText("Grupo origem");
			panel2.add(label3);
			// Width follows the label's preferred size, so edited text widens the label, but the
			// height stays fixed at 13.
			label3.setBounds(8, 22, label3.getPreferredSize().width, 13);

			// ---- txtAb40grupoOrigem ----
			txtAb40grupoOrigem.setMaxLength(2);
			panel2.add(txtAb40grupoOrigem);
			txtAb40grupoOrigem.setBounds(77, 15, 23, txtAb40grupoOrigem.getPreferredSize().height);

			// ---- label4 ----
			label4.setText("Grupo destino");
			panel2.add(label4);
			label4.setBounds(244, 22, 69, 13);

			// ---- txtAb40grupoDestino ----
			txtAb40grupoDestino.setMaxLength(2);
			panel2.add(txtAb40grupoDestino);
			txtAb40grupoDestino.setBounds(316, 15, 23, txtAb40grupoDestino.getPreferredSize().height);

			// ---- chkAb40substituirNatGrupo ----
			chkAb40substituirNatGrupo.setText("Substituir as naturezas j\u00e1 existentes no arquivo");
			panel2.add(chkAb40substituirNatGrupo);
			chkAb40substituirNatGrupo.setBounds(6, 51, 261, 13);

			// ---- btnAb40copiarGrupo ----
			btnAb40copiarGrupo.setText("Copiar");
			// Each row's button gets its own mnemonic (C, P, I), so an Alt key combination can
			// pick a row without clashing.
			btnAb40copiarGrupo.setMnemonic('C');
			btnAb40copiarGrupo.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent e)
				{
					// All three buttons call this same handler, which uses the event source to
					// decide which row's fields to read.
					btnCopiarGrupoActionPerformed(e);
				}
			});
			panel2.add(btnAb40copiarGrupo);
			btnAb40copiarGrupo.setBounds(269, 43, 70, btnAb40copiarGrupo.getPreferredSize().height);

			// compute preferred size
			{
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// border's right and bottom insets. For example, the button ends at 269 + 70 =
				// 339. Left and top insets are not added because the child coordinates already
				// include them.
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++)
				{
					final Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// Sits directly under panel1, which starts at y 2 and is 90 tall, so it begins at 2 + 90 =
		// 92.
		panel2.setBounds(4, 92, 346, 71);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- label5 ----
			label5.setText("Sub-grupo origem");
			panel3.add(label5);
			label5.setBounds(8, 22, label5.getPreferredSize().width, 13);

			// ---- txtAb40grupoSubGrupoOrigem4 ----
			txtAb40grupoSubGrupoOrigem4.setMaxLength(4);
			panel3.add(txtAb40grupoSubGrupoOrigem4);
			txtAb40grupoSubGrupoOrigem4.setBounds(99, 15, 35, txtAb40grupoSubGrupoOrigem4.getPreferredSize().height);

			// ---- label6 ----
			label6.setText("Sub-grupo destino");
			panel3.add(label6);
			label6.setBounds(209, 22, label6.getPreferredSize().width, 13);

			// ---- txtAb40grupoSubGrupoDestino4 ----
			txtAb40grupoSubGrupoDestino4.setMaxLength(4);
			panel3.add(txtAb40grupoSubGrupoDestino4);
			txtAb40grupoSubGrupoDestino4.setBounds(303, 15, 35, txtAb40grupoSubGrupoDestino4.getPreferredSize().height);

			// ---- chkAb40substituirNatSubGrupo4 ----
			chkAb40substituirNatSubGrupo4.setText("Substituir as naturezas j\u00e1 existentes no arquivo");
			panel3.add(chkAb40substituirNatSubGrupo4);
			chkAb40substituirNatSubGrupo4.setBounds(5, 51, 261, 13);

			// ---- btnAb40copiarSubGrupo4 ----
			btnAb40copiarSubGrupo4.setText("Copiar");
			btnAb40copiarSubGrupo4.setMnemonic('P');
			btnAb40copiarSubGrupo4.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent e)
				{
					// Routed to the shared handler too; because the source is
					// btnAb40copiarSubGrupo4, the handler reads the 4-character fields.
					btnCopiarGrupoActionPerformed(e);
				}
			});
			panel3.add(btnAb40copiarSubGrupo4);
			btnAb40copiarSubGrupo4.setBounds(269, 42, 70, btnAb40copiarSubGrupo4.getPreferredSize().height);

			// compute preferred size
			{
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++)
				{
					final Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		// Placed at 92 + 71 + 1 = 164, one pixel below the bottom of panel2.
		panel3.setBounds(4, 164, 345, 71);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			// ---- label7 ----
			label7.setText("Sub-grupo origem");
			panel4.add(label7);
			label7.setBounds(8, 22, label7.getPreferredSize().width, 13);

			// ---- txtAb40grupoSubGrupoOrigem6 ----
			txtAb40grupoSubGrupoOrigem6.setMaxLength(6);
			panel4.add(txtAb40grupoSubGrupoOrigem6);
			txtAb40grupoSubGrupoOrigem6.setBounds(99, 15, 49, txtAb40grupoSubGrupoOrigem6.getPreferredSize().height);

			// ---- label8 ----
			label8.setText("Sub-grupo destino");
			panel4.add(label8);
			label8.setBounds(197, 22, label8.getPreferredSize().width, 13);

			// ---- txtAb40grupoSubGrupoDestino6 ----
			txtAb40grupoSubGrupoDestino6.setMaxLength(6);
			panel4.add(txtAb40grupoSubGrupoDestino6);
			txtAb40grupoSubGrupoDestino6.setBounds(289, 15, 49, txtAb40grupoSubGrupoDestino6.getPreferredSize().height);

			// ---- chkAb40substituirNatSubGrupo6 ----
			chkAb40substituirNatSubGrupo6.setText("Substituir as naturezas j\u00e1 existentes no arquivo");
			panel4.add(chkAb40substituirNatSubGrupo6);
			chkAb40substituirNatSubGrupo6.setBounds(7, 51, 261, 13);

			// ---- btnAb40copiarSubGrupo6 ----
			btnAb40copiarSubGrupo6.setText("Copiar");
			btnAb40copiarSubGrupo6.setMnemonic('I');
			btnAb40copiarSubGrupo6.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent e)
				{
					// Any source other than the first two buttons falls into the handler's final
					// branch, which is the 6-character row.
					btnCopiarGrupoActionPerformed(e);
				}
			});
			panel4.add(btnAb40copiarSubGrupo6);
			btnAb40copiarSubGrupo6.setBounds(270, 44, 70, btnAb40copiarSubGrupo6.getPreferredSize().height);

			// compute preferred size
			{
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++)
				{
					final Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		// Placed at 164 + 71 + 1 = 236, one pixel below panel3, making it the bottommost panel.
		panel4.setBounds(4, 236, 345, 71);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Aten\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- label9 ----
			label9.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
			panel1.add(label9);
			label9.setBounds(10, 18, 48, 48);

			// ---- label1 ----
			label1.setIcon(null);
			// The html body and its br tags break the warning into fixed lines, so the text fits
			// inside the label's 279 by 70 bounds.
			label1.setText("<html><body>Este programa ir\u00e1 copiar as naturezas do grupo "
					+ "<br>origem para o grupo destino, conforme "
					+ "<br>informado abaixo, copiando tamb\u00e9m os n\u00edveis "
					+ "<br>subordinados a estes. Certifique-se da exatid\u00e3o "
					+ "<br>deste procedimento.</body></html>");
			label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			panel1.add(label1);
			label1.setBounds(61, 13, 279, 70);

			// compute preferred size
			{
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++)
				{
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
		}
		contentPane.add(panel1);
		panel1.setBounds(4, 2, 346, 90);

		// compute preferred size
		{
			// Works like the panel sizing but over the four panels. The bottom edge comes from
			// panel4 (236 + 71 = 307) and the width from panel1 or panel2 (4 + 346 = 350), plus
			// the insets. pack uses this size.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack must run before setLocationRelativeTo, because centering needs the final window
		// size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The font changes after pack, and since label1 has fixed bounds its area does not grow
		// with the bold text.
		this.label1.setFont(SwingConstants.FONTE_LABEL_BOLD);

		this.ab40Dao = RootDAO.factory.getAb40DAO();

		// Tab order goes row by row: origin, destination, checkbox, then button, for the 2, 4 and
		// 6 character rows in turn.
		super.setFocusOrder(this.txtAb40grupoOrigem,
							this.txtAb40grupoDestino,
							this.chkAb40substituirNatGrupo,
							this.btnAb40copiarGrupo,

							this.txtAb40grupoSubGrupoOrigem4,
							this.txtAb40grupoSubGrupoDestino4,
							this.chkAb40substituirNatSubGrupo4,
							this.btnAb40copiarSubGrupo4,

							this.txtAb40grupoSubGrupoOrigem6,
							this.txtAb40grupoSubGrupoDestino6,
							this.chkAb40substituirNatSubGrupo6,
							this.btnAb40copiarSubGrupo6);
	}

	/**
	 * Single handler for the three Copy buttons. It picks the row's fields, validates them, asks
	 * the user to confirm and runs the copy in the background. It shows a success message only
	 * when the run reports success. Validation failures appear as warnings, and any other
	 * exception goes to TelaErro.
	 */
	private void btnCopiarGrupoActionPerformed(final ActionEvent evt)
	{
		try
		{
			final TextFieldString grupoOrig, grupoDest;
			final CheckBox substituirGrupo;

			// The three locals are final and assigned in every branch, so the anonymous thread
			// class below can capture them.
			if (evt.getSource().equals(this.btnAb40copiarGrupo))
			{
				grupoOrig = this.txtAb40grupoOrigem;
				grupoDest = this.txtAb40grupoDestino;
				substituirGrupo = this.chkAb40substituirNatGrupo;
			}
			else if (evt.getSource().equals(this.btnAb40copiarSubGrupo4))
			{
				grupoOrig = this.txtAb40grupoSubGrupoOrigem4;
				grupoDest = this.txtAb40grupoSubGrupoDestino4;
				substituirGrupo = this.chkAb40substituirNatSubGrupo4;
			}
			else
			{
				grupoOrig = this.txtAb40grupoSubGrupoOrigem6;
				grupoDest = this.txtAb40grupoSubGrupoDestino6;
				substituirGrupo = this.chkAb40substituirNatSubGrupo6;
			}

			if (this.validarCopiaNaturezas(grupoOrig, grupoDest))
			{
				// Only a NO_OPTION answer ends the action here; any other return value lets the
				// copy go ahead.
				if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o deste processo?",
											TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;

				// iniciaExecucao returning false skips the success message. The copy's result is
				// reported only when it returns true.
				if (!new MultitecSwingThread("Aguarde... Copiando Naturezas", true)
				{
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException
					{
						final CGS0501P1BO cgs0501P1BO = ProcessoMultitec.factory.getCGS0501P1BO();
						// Passes the running thread's control object to the business object before
						// the copy starts.
						cgs0501P1BO.setControleThread(this.getControleThread());
						// The field values and the checkbox state are read when execucao runs, not
						// when the button was pressed. The checkbox decides whether existing
						// naturezas at the destination are replaced.
						cgs0501P1BO.copiarNaturezas(grupoOrig.getValorString(),
													grupoDest.getValorString(),
													substituirGrupo.isSelected());
						return true;
					}
				}.iniciaExecucao())
					return;

				Mensagem.exibirMensagem("C\u00f3pia de naturezas realizada com sucesso!");
			}
		}
		catch (final ValidacaoException e)
		{
			// Shown as a warning with the exception's own message instead of going to the error
			// screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}
		catch (final Exception e)
		{
			// Every other failure, including one from the background copy that reaches here, goes
			// to TelaErro with a fixed caption.
			TelaErro.trataErro(e, "Erro ao Copiar Naturezas.");
		}
	}

	/**
	 * Runs the checks in a fixed order: origin present, destination present, origin format,
	 * destination format, then both codes exist in Ab40. The first failed check shows a warning,
	 * focuses the offending field and returns false, so the database is never queried for
	 * malformed input.
	 */
	private boolean validarCopiaNaturezas(final TextFieldString grupoOrigem,
											final TextFieldString grupoDestino)
	{
		final String valorString = grupoOrigem.getValorString();
		final String valorString2 = grupoDestino.getValorString();

		// A null value counts as "not informed" and is checked before the format tests, which call
		// contains and length on the value.
		if (valorString == null)
		{
			Mensagem.exibirMensagem("Informe um grupo de origem", TipoMensagem.WARNING);
			grupoOrigem.requestFocus();
			return false;
		}
		if (valorString2 == null)
		{
			Mensagem.exibirMensagem("Informe um grupo de destino", TipoMensagem.WARNING);
			grupoDestino.requestFocus();
			return false;
		}
		// The code must have no spaces and be at least the field's max length. In the 4-character
		// row, "01 2" fails on the space, "012" fails on length 3 < 4, and "0123" passes.
		if (valorString.contains(" ") || valorString.length() < grupoOrigem.getMaxLength())
		{
			Mensagem.exibirMensagem("Grupo de origem inv\u00e1lido", TipoMensagem.WARNING);
			grupoOrigem.requestFocus();
			return false;
		}
		if (valorString2.contains(" ") || valorString2.length() < grupoDestino.getMaxLength())
		{
			Mensagem.exibirMensagem("Grupo de destino inv\u00e1lido", TipoMensagem.WARNING);
			grupoDestino.requestFocus();
			return false;
		}

		// The existence checks run only after both format checks pass, and each calls
		// findByUniqueKey once with the raw field text.
		if (this.ab40Dao.findByUniqueKey(valorString) == null)
		{
			Mensagem.exibirMensagem("Grupo de origem informado n\u00E3o existe!", TipoMensagem.WARNING);
			grupoOrigem.requestFocus();
			return false;
		}
		if (this.ab40Dao.findByUniqueKey(valorString2) == null)
		{
			Mensagem.exibirMensagem("Grupo de destino informado n\u00E3o existe!", TipoMensagem.WARNING);
			grupoDestino.requestFocus();
			return false;
		}

		return true;
	}

	/**
	 * @return the btnAb40copiarGrupo
	 */
	public Button getBtnAb40copiarGrupo()
	{
		// Returns the live button, not a copy, so listeners or state changed through it affect
		// this dialog.
		return this.btnAb40copiarGrupo;
	}

	/**
	 * @return the btnAb40copiarSubGrupo4
	 */
	public Button getBtnAb40copiarSubGrupo4()
	{
		return this.btnAb40copiarSubGrupo4;
	}

	/**
	 * @return the btnAb40copiarSubGrupo6
	 */
	public Button getBtnAb40copiarSubGrupo6()
	{
		return this.btnAb40copiarSubGrupo6;
	}

	/**
	 * @return the chkAb40substituirNatGrupo
	 */
	public CheckBox getChkAb40substituirNatGrupo()
	{
		return this.chkAb40substituirNatGrupo;
	}

	/**
	 * @return the chkAb40substituirNatSubGrupo4
	 */
	public CheckBox getChkAb40substituirNatSubGrupo4()
	{
		return this.chkAb40substituirNatSubGrupo4;
	}

	/**
	 * @return the chkAb40substituirNatSubGrupo6
	 */
	public CheckBox getChkAb40substituirNatSubGrupo6()
	{
		return this.chkAb40substituirNatSubGrupo6;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1()
	{
		return this.label1;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3()
	{
		return this.label3;
	}

	/**
	 * @return the label4
	 */
	public Label getLabel4()
	{
		return this.label4;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5()
	{
		return this.label5;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6()
	{
		return this.label6;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7()
	{
		return this.label7;
	}

	/**
	 * @return the label8
	 */
	public Label getLabel8()
	{
		return this.label8;
	}

	/**
	 * @return the label9
	 */
	public Label getLabel9()
	{
		return this.label9;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1()
	{
		return this.panel1;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2()
	{
		return this.panel2;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3()
	{
		return this.panel3;
	}

	/**
	 * @return the panel4
	 */
	public Panel getPanel4()
	{
		return this.panel4;
	}

	/**
	 * @return the txtAb40grupoDestino
	 */
	public TextFieldString getTxtAb40grupoDestino()
	{
		// Returns the same field instance the handler reads, so text set through it is what
		// validarCopiaNaturezas checks.
		return this.txtAb40grupoDestino;
	}

	/**
	 * @return the txtAb40grupoOrigem
	 */
	public TextFieldString getTxtAb40grupoOrigem()
	{
		return this.txtAb40grupoOrigem;
	}

	/**
	 * @return the txtAb40grupoSubGrupoDestino4
	 */
	public TextFieldString getTxtAb40grupoSubGrupoDestino4()
	{
		return this.txtAb40grupoSubGrupoDestino4;
	}

	/**
	 * @return the txtAb40grupoSubGrupoDestino6
	 */
	public TextFieldString getTxtAb40grupoSubGrupoDestino6()
	{
		return this.txtAb40grupoSubGrupoDestino6;
	}

	/**
	 * @return the txtAb40grupoSubGrupoOrigem4
	 */
	public TextFieldString getTxtAb40grupoSubGrupoOrigem4()
	{
		return this.txtAb40grupoSubGrupoOrigem4;
	}

	/**
	 * @return the txtAb40grupoSubGrupoOrigem6
	 */
	public TextFieldString getTxtAb40grupoSubGrupoOrigem6()
	{
		// Gives access to the 6-character origin field that the copy handler reads when the third
		// row's button is pressed.
		return this.txtAb40grupoSubGrupoOrigem6;
	}
}
