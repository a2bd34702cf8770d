/*
 * Shows the contact rows held by the Ab80 given to the constructor in a read-only grid, and turns
 * the user's choice into three text results. initComponents lays out the dialog and defines the
 * grid's columns, and windowLoad refills the grid from ab80.getAb802s(). A double-click takes one
 * row, while Ok joins every selected row with newlines. Cancel sets the public fields informacao,
 * nome and classificacao to null. Because the dialog is modal, a caller can read those fields, or
 * their getters, once the dialog has been hidden.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab802;

/**
 * Programa para seleção dos contatos.
 */
public class SCV3001P6 extends TelaProcesso {
	private ScrollPane scrollPane2;
	private Spread sprAb802s;
	private Label label1;
	private Button btnOk;
	private Button btnCancelar;
	private ControleDeNavegacao controleAb802clas;
	/**
	 * Joined contact text built from Nome, DDD, Telefone, Ramal and E-mail. It is null after
	 * Cancel, or after Ok when rows exist but none is selected, and it is left unchanged after Ok
	 * on an empty grid.
	 */
	public String informacao;
	public String nome;
	public String classificacao;
	public Ab80 ab80;

	/**
	 * Programa para seleção dos contatos.
	 * 
	 * @param ab80 - registro com os contatos listados
	 */
	public SCV3001P6(Dialog owner, Ab80 ab80) {
		// initComponents runs before setModal(true), so the grid and its columns exist before the
		// dialog can be shown.
		super(owner);
		this.ab80 = ab80;
		this.setTitle("SCV3001P6 - Contatos");
		initComponents();
		this.setModal(true);
	}

	protected void initComponents() {
		scrollPane2 = new ScrollPane();
		sprAb802s = new Spread();
		label1 = new Label();
		btnOk = new Button();
		btnCancelar = new Button();

		//======== this ========
		{
			Container contentPane = getContentPane();
			// With a null layout, each child is placed only by its setBounds call, and the
			// preferred-size block below depends on those bounds.
			contentPane.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setBorder(new TitledBorder(null, "Contatos", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprAb802s ----
				sprAb802s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Every click reaches sprAb802sMouseClicked, which ignores anything but a
				// double-click.
				sprAb802s.addMouseListener(new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent e)
					{
						sprAb802sMouseClicked(e);
					}
				});
				scrollPane2.setViewportView(sprAb802s);
			}
			contentPane.add(scrollPane2);
			scrollPane2.setBounds(2, 0, 731, 253);

			//---- label1 ----
			label1.setText("Duplo clique no contato desejado ou selecione os contatos que deseja inserir nas Informações.");
			contentPane.add(label1);
			label1.setBounds(new Rectangle(new Point(6, 255), label1.getPreferredSize()));

			//---- btnOk ----
			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			contentPane.add(btnOk);
			btnOk.setBounds(603, 254, 128, 29);

			//---- btnCancelar ----
			btnCancelar.setText("Cancelar");
			btnCancelar.setMnemonic('C');
			btnCancelar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCancelarActionPerformed(e);
				}
			});
			contentPane.add(btnCancelar);
			btnCancelar.setBounds(468, 254, 128, 29);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child plus the
				// right and bottom insets. For example, scrollPane2 at x 2 with width 731 gives a
				// width of 733, and btnOk at y 254 with height 29 gives a height of at least 283.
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
			// pack sizes the window from the preferred size set just above, and the window is then
			// centred on the owner.
			pack();
			setLocationRelativeTo(getOwner());
		}

		//colunas chave
		sprAb802s.adicionaColuna(new ColunaString(2).setNome("DDD").setLarguraTexto(4).setEditavel(false));
		sprAb802s.adicionaColuna(new ColunaString(8).setNome("Telefone").setLarguraTexto(8).setEditavel(false));
		// Ramal accepts whole numbers from 0 to 999999. Only values above 0 are shown in the built
		// text.
		sprAb802s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Ramal").setLarguraTexto(6).setEditavel(false));

		sprAb802s.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprAb802s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		sprAb802s.adicionaColuna(new ColunaString(50).setNome("E-mail").setLarguraTexto(40).setEditavel(false));
		sprAb802s.adicionaColuna(new ColunaString(50).setNome("Observação").setLarguraTexto(50).setEditavel(false));
		// Código is filled through controleAb802clas, not directly in windowLoad.
		sprAb802s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Código").setLarguraTexto(5).setEditavel(false));
		sprAb802s.adicionaColuna(new ColunaString().setNome("Classificação").setEditavel(false).setLarguraTexto(20).setEditavel(false));
		// Holds the Ab802 object itself for each row, next to its displayed values.
		sprAb802s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

		// Called after every column has been added, so that all of them are set up.
		sprAb802s.configuraSpread();

		//codigo
		controleAb802clas = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posLinha) {
				// Limits the Ab19 lookup to ab19grupo equal to 40, plus the company filter that
				// RootDAO.getWhereEmpresa builds for getIdClientServer().
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer()), "grupo", 40);
			}
		};
		// Links ab19codigo to the Código column and ab19descr to the Classificação column. This is
		// how the id passed to setObjetoIdSpread in windowLoad shows up as a code and a
		// description.
		controleAb802clas.adicionaComponente(sprAb802s, "ab19codigo", "Código", true);
		controleAb802clas.adicionaComponente(sprAb802s, "ab19descr", "Classificação");

		setComponenteFocoInicial(sprAb802s);
		setFocusOrder(sprAb802s, btnOk, btnCancelar);
	}

	@Override
	protected void windowLoad() {

		// Clearing the grid first keeps rows from piling up each time the window loads.
		sprAb802s.apagarSpread();

		if(ab80 != null) {
			// line goes up only for entries that are not null. This keeps it equal to the index of
			// the row addRow has just appended, so every setValueAt lands on that new row.
			int line = 0;

			for(Ab802 ab802 : ab80.getAb802s()) {
				if(ab802 == null) {
					continue;
				}
				sprAb802s.addRow();
				sprAb802s.setValueAt(ab802.getAb802ddd(), line, "DDD");
				sprAb802s.setValueAt(ab802.getAb802fone(), line, "Telefone");
				sprAb802s.setValueAt(ab802.getAb802ramal(), line, "Ramal");
				sprAb802s.setValueAt(ab802.getAb802nome(), line, "Nome");
				sprAb802s.setValueAt(ab802.getAb802data(), line, "Data");
				sprAb802s.setValueAt(ab802.getAb802email(), line, "E-mail");
				sprAb802s.setValueAt(ab802.getAb802obs(), line, "Observação");
				// An entry with no Ab19 passes a null id, which leaves that row's code and
				// classification without a value.
				controleAb802clas.setObjetoIdSpread(ab802.getAb19() == null ? null : ab802.getAb19().getAb19id(), line);
				sprAb802s.setValueAt(ab802, line, "Instancia");
				line++;
			}
		}

	}

	/**
	 * Clears all three results, so a caller reading them after the dialog closes sees nulls.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {

			informacao = null;
			nome = null;
			classificacao = null;

			this.setVisible(false);
		} catch(Exception e2) {
			TelaErro.trataErro(e2, "Erro ao cancelar.");
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {

			String info = null;
			// These locals hide the fields of the same name. The results are stored through
			// this.nome and the other fields only at the end.
			String nome = null;
			String cls = null;

			// If the grid is empty, the three fields keep their earlier values and the dialog just
			// closes.
			if(sprAb802s.getRowCount() > 0) {
				//percorre a lista de linhas para por as informações no memo, o nome no campo e a classificação no campo
				for(int linha = 0; linha < sprAb802s.getRowCount(); linha++) {

					if(sprAb802s.isRowSelected(linha)) {
						//verifica se os campos estão vazios, para por o "\n"
						if((info == null || nome == null) || cls == null) {
							// Example row: Nome "A", DDD "11", Telefone "12345678", Ramal 25,
							// E-mail null gives "A - 11 12345678 Ramal: 25". With Ramal 0 the text
							// is "A - 11 12345678".
							info = (sprAb802s.getValorString(linha, "Nome") != null ? sprAb802s.getValorString(linha, "Nome") + " - " : "") //nome
									+ sprAb802s.getValorString(linha, "DDD") + " " //ddd
									+ sprAb802s.getValorString(linha, "Telefone") //fone
									+ (sprAb802s.getValorInteger(linha, "Ramal") != null && sprAb802s.getValorInteger(linha, "Ramal").compareTo(0) > 0 ? " Ramal: " + sprAb802s.getValorInteger(linha, "Ramal") : "") //ramal
									+ (sprAb802s.getValorString(linha, "E-mail") != null ? " - "
											+ sprAb802s.getValorString(linha, "E-mail") : ""); //email 
							nome = (sprAb802s.getValorString(linha, "Nome") != null ? sprAb802s.getValorString(linha, "Nome") : "");
							cls = (sprAb802s.getValorString(linha, "Classificação") != null ? sprAb802s.getValorString(linha, "Classificação") : "");
						} else {
							info = info + "\n" + (sprAb802s.getValorString(linha, "Nome") != null ? sprAb802s.getValorString(linha, "Nome") + " - " : "") //nome
									+ sprAb802s.getValorString(linha, "DDD") + " " //ddd
									+ sprAb802s.getValorString(linha, "Telefone") //fone
									+ (sprAb802s.getValorInteger(linha, "Ramal") != null && sprAb802s.getValorInteger(linha, "Ramal").compareTo(0) > 0 ? " Ramal: " + sprAb802s.getValorInteger(linha, "Ramal")
											: "") //ramal
									+ (sprAb802s.getValorString(linha, "E-mail") != null ? " - " + sprAb802s.getValorString(linha, "E-mail") : ""); //email
							nome = nome + "\n" + (sprAb802s.getValorString(linha, "Nome") != null ? sprAb802s.getValorString(linha, "Nome") : "");
							cls = cls + "\n"
									+ (sprAb802s.getValorString(linha, "Classificação") != null ? sprAb802s.getValorString(linha, "Classificação") : "");
						}
					}
				}

				// If no row is selected, all three results become null here.
				this.informacao = info;
				this.nome = nome;
				this.classificacao = cls;

			}

			this.setVisible(false);
		} catch(Exception e2) {
			TelaErro.trataErro(e2, "Erro ao efetivar.");
		}
	}

	private void sprAb802sMouseClicked(MouseEvent e) {
		try {
			// Single clicks return at once. The row that the double-click selected is then read
			// with getSelectedRow.
			if(e.getClickCount() != 2) {
				return;
			}

			String info = null;
			String nome = null;
			String cls = null;

			if(sprAb802s.getRowCount() > 0) {
				int linha = sprAb802s.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected. In that case the results
				// stay as they were and the dialog stays open.
				if(linha >= 0) {
					// Builds the same text as btnOkActionPerformed does for the first selected
					// row, with nothing joined after it.
					info = (sprAb802s.getValorString(linha, "Nome") != null ? sprAb802s.getValorString(linha, "Nome") + " - " : "") //nome
							+ sprAb802s.getValorString(linha, "DDD") + " " //ddd
							+ sprAb802s.getValorString(linha, "Telefone") //fone
							+ (sprAb802s.getValorInteger(linha, "Ramal") != null && sprAb802s.getValorInteger(linha, "Ramal").compareTo(0) > 0 ? " Ramal: " + sprAb802s.getValorInteger(linha, "Ramal") : "") //ramal
							+ (sprAb802s.getValorString(linha, "E-mail") != null ? " - "
									+ sprAb802s.getValorString(linha, "E-mail") : ""); //email 

					nome = (sprAb802s.getValorString(linha, "Nome") != null ? sprAb802s.getValorString(linha, "Nome") : "");
					cls = (sprAb802s.getValorString(linha, "Classificação") != null ? sprAb802s.getValorString(linha, "Classificação") : "");

					this.informacao = info;
					this.nome = nome;
					this.classificacao = cls;

					this.setVisible(false);
				}
			}
		} catch(Exception e2) {
			TelaErro.trataErro(e2, "Erro ao dar duplo clique.");
		}
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprAb802s() {
		return sprAb802s;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public ControleDeNavegacao getControleAb802clas() {
		return controleAb802clas;
	}

	/**
	 * Returns the result left by the last Ok, double-click or Cancel, or null if none of these has
	 * set it.
	 */
	public String getInformacao() {
		return informacao;
	}

	public Ab80 getAb80() {
		return ab80;
	}

	public String getNome() {
		return nome;
	}

	public String getClassificacao() {
		return classificacao;
	}

}
