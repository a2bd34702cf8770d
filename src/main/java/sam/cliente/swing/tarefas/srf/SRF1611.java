/*
 * Shows the MDF-e records returned by Ea70DAO.findMDFeAEnviar in a read-only grid and exports the
 * rows the user selects to a chosen folder. initComponents lays out the window, creates both DAOs
 * and defines the grid columns. windowLoad then fills the folder field from the Ab01 setting and
 * loads the grid. The export button gathers the Ea70 objects of the selected rows and passes them,
 * with the folder and the emission mode, to SRF1611BO on a MultitecSwingThread, then reloads the
 * grid. The traffic button opens the SRF1612 screen.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1611BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea70DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea70;

public class SRF1611 extends TelaProcesso {

	// DAO
	private Ab01DAO ab01Dao;
	/**
	 * Both DAOs are created in initComponents, so that method must run before windowLoad or any
	 * button handler uses them.
	 */
	private Ea70DAO ea70Dao;

	public SRF1611(Frame frame) {
		super(frame);
		this.setTitle("SRF1611 - Gerar Arquivo MDF-e");

		initComponents();
	}

	public SRF1611(Dialog dialog) {
		super(dialog);
		this.setTitle("SRF1611 - Gerar Arquivo MDF-e");

		initComponents();
		// Only the dialog-owned constructor makes the window modal, and it does so after the
		// components are built.
		this.setModal(true);
	}

	protected void initComponents() {

		panel9 = new Panel();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		chkFormaEmissao = new CheckBox();
		scrollPane1 = new ScrollPane();
		sprEa70s = new Spread();
		btnTrafego = new Button();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// A null layout means every child is placed with setBounds, and preferred sizes must be
		// computed by hand as below.
		contentPane.setLayout(null);

		// ======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);
		panel9.add(txtPasta);
		txtPasta.setBounds(7, 29, 293, 21);

		// ---- label10 ----
		label10.setText("Local para criar o arquivo");
		panel9.add(label10);
		label10.setBounds(7, 16, 152, 13);

		// ---- btnExportar ----
		btnExportar.setText("Exportar Arquivo");
		btnExportar.setMnemonic('X');
		btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		panel9.add(btnExportar);
		btnExportar.setBounds(410, 20, 102, 30);

		// ---- chkFormaEmissao ----
		chkFormaEmissao.setText("Contingência");
		panel9.add(chkFormaEmissao);
		chkFormaEmissao.setBounds(304, 35, chkFormaEmissao.getPreferredSize().width, 16);

		Dimension preferredSize = new Dimension();
		// The preferred size is the farthest right and bottom child edge. For example, btnExportar
		// at x=410 with width 102 gives 512. The left and top insets are not added because child
		// bounds already start from the panel origin.
		for (int i = 0; i < panel9.getComponentCount(); i++) {
			Rectangle bounds = panel9.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel9.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel9.setMinimumSize(preferredSize);
		panel9.setPreferredSize(preferredSize);
		contentPane.add(panel9);
		// The panel sits directly under the grid, since scrollPane1 ends at y = 2 + 388 = 390.
		panel9.setBounds(4, 390, 521, 58);

		// ======== scrollPane1 ========
		scrollPane1.setBorder(new TitledBorder(null, "MDF-e's", TitledBorder.LEADING, TitledBorder.TOP));
		scrollPane1.setViewportView(sprEa70s);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 2, 722, 388);

		// ---- btnTrafego ----
		btnTrafego.setText("Tráfego / DAMDFe");
		btnTrafego.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnTrafegoActionPerformed(e);
			}
		});
		contentPane.add(btnTrafego);
		btnTrafego.setBounds(621, 412, 101, 29);

		preferredSize = new Dimension();
		// The same edge scan runs for the content pane so pack() can size the window. scrollPane1
		// reaches 3 + 722 = 725 wide and panel9 reaches 390 + 58 = 448 tall, before the insets are
		// added.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		this.pack();
		// Centering runs after pack() so it uses the final window size.
		this.setLocationRelativeTo(this.getOwner());

		// Criar DAO
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.ea70Dao = RootDAO.factory.getEa70DAO();

		// The chooser accepts only directories because the field holds the destination folder
		// passed to gerarXMLMDFe.
		this.txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// Informar colunas do spreadsheet
		this.sprEa70s.adicionaColuna(new ColunaCheckBox().setNome("Rejeitado").setLarguraTexto(8).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaCheckBox().setNome("Cancelado").setLarguraTexto(8).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaCheckBox().setNome("Encerrado").setLarguraTexto(8).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(5).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(30).setEditavel(false));
		this.sprEa70s.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(30).setEditavel(false));
		// This column holds the Ea70 object of each row. btnExportar reads it back by the name
		// "Instancia", so the name must match in both places.
		this.sprEa70s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after every column has been added.
		this.sprEa70s.configuraSpread();

		// Configurar Foco
		super.setComponenteFocoInicial(sprEa70s);
		super.setFocusOrder(sprEa70s, txtPasta, chkFormaEmissao, btnExportar);

	}

	@Override
	protected void windowLoad() {
		// The default export folder is read from the Ab01 setting keyed by "PATHMDFEREM" and
		// "SRF".
		String pasta = ab01Dao.findOneStringByCcp("PATHMDFEREM", "SRF");
		txtPasta.setValor(pasta);
		this.exibirMDFeAEnviar();
	}

	private void btnExportarActionPerformed(ActionEvent e) {
		// The array is final so the anonymous thread below can read it. It holds the grid row
		// indices the user selected.
		final int[] linhasSelecionadas = this.sprEa70s.getSelectedRows();

		if (linhasSelecionadas.length == 0) {
			Mensagem.exibirMensagem("Nenhum MDF-e foi selecionado.", TipoMensagem.INFORMATION);
			return;
		}

		int opcao = Mensagem.exibirMensagem("Confirma geração do XML do MDF-e?", TipoMensagem.QUESTION);
		// A reply of 1 is treated as declining. Any other value continues with the export.
		if (opcao == 1) {
			return;
		}

		try {

			MultitecSwingThread threadUI = new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The list keeps the order of the selected row indices.
					List<Ea70> ea70s = new ArrayList<Ea70>();
					for (int i : linhasSelecionadas) {
						ea70s.add((Ea70) sprEa70s.getValueAt(i, "Instancia"));
					}
					SRF1611BO rn = ProcessoMultitec.factory.getSRF1611BO();
					rn.setControleThread(this.getControleThread());
					// Emission mode 2 is sent when "Contingência" is checked and 1 otherwise.
					rn.gerarXMLMDFe(txtPasta.getValorString(), ea70s, chkFormaEmissao.isSelected() ? 2 : 1);
					return true;
				}
			};

			// The success message appears only when iniciaExecucao returns true.
			if (threadUI.iniciaExecucao())
				Mensagem.exibirMensagem("Exportação de MDF-e realizado com sucesso.");

		} catch (ValidacaoException e2) {
			// Validation failures are shown as a plain warning. Every other exception goes through
			// TelaErro.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exportar MDF-e.");
		}

		// The grid reloads after both success and failure. The early returns above, for no
		// selection or a declined prompt, skip this reload.
		this.exibirMDFeAEnviar();
	}

	private void btnTrafegoActionPerformed(ActionEvent e) {
		try {
			// The screen is created by class name through the MenuPrincipal factory, with this
			// window as owner, and the result is cast to SRF1612.
			SRF1612 tarefa = (SRF1612) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF1612", this);
			tarefa.setVisible(true);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao carregar tarefa de tráfego de MDF-e.");
		}
	}

	private void exibirMDFeAEnviar() {
		try {

			// Exibir MDFes a serem exportados
			this.sprEa70s.apagarSpread();
			List<Ea70> ea70s = this.ea70Dao.findMDFeAEnviar();

			// The counter is the index of the row just appended by addRow, which holds only while
			// the grid starts empty.
			int i = 0;
			for (Ea70 ea : ea70s) {

				this.sprEa70s.addRow();

				// Status 3 marks a record as rejected. The cancelled and closed flags depend only
				// on whether their dates are set.
				this.sprEa70s.setValueAt(ea.getEa70status().intValue() == 3, i, "Rejeitado");
				this.sprEa70s.setValueAt(ea.getEa70cancdata() != null, i, "Cancelado");
				this.sprEa70s.setValueAt(ea.getEa70encdata() != null, i, "Encerrado");
				this.sprEa70s.setValueAt(ea.getEa70num(), i, "Número");
				this.sprEa70s.setValueAt(ea.getEa70serie(), i, "Série");
				this.sprEa70s.setValueAt(ea.getEa70dtemis(), i, "Emissão");
				// The UF cell joins the unloading state's code and name, e.g. "SP-" followed by
				// the name. A null state relation throws here, the catch reports it, and the rows
				// already filled stay in the grid.
				this.sprEa70s.setValueAt(ea.getAa60ByEa70ufdescarrega().getAa60uf() + "-" + ea.getAa60ByEa70ufdescarrega().getAa60nome(), i, "UF");
				// The vehicle is optional, so a missing relation leaves the cell null.
				this.sprEa70s.setValueAt(ea.getAa85ByEa70veiculo1() == null ? null : ea.getAa85ByEa70veiculo1().getAa85nome(), i, "Veículo");
				this.sprEa70s.setValueAt(ea, i, "Instancia");

				i++;
			}

		} catch (Exception e) {
			// Any failure while loading is reported without closing the screen.
			TelaErro.trataErro(e, "Erro ao exibir MDF-e's.");
		}
	}

	/**
	 * The getters return the live components created in initComponents.
	 */
	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public CheckBox getChkFormaEmissao() {
		return chkFormaEmissao;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEa70s() {
		return sprEa70s;
	}

	public Button getBtnTrafego() {
		return btnTrafego;
	}

	/**
	 * These fields stay null until initComponents assigns them.
	 */
	private Panel panel9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private CheckBox chkFormaEmissao;
	private ScrollPane scrollPane1;
	private Spread sprEa70s;
	private Button btnTrafego;

	/**
	 * Returns the DAO created in initComponents, which is null before that method runs.
	 */
	public Ea70DAO getEa70Dao() {
		return ea70Dao;
	}
}
