/*
 * A Swing process screen that reads a pipe-delimited FCI return file and matches each content
 * record against stored FCI calculations. It then lets the user save the returned FCI number and
 * protocol onto those calculations. Import checks the path, remembers the file, opens it as a
 * TextFile and fills two grids inside a MultitecSwingThread: matched Ea601 records in one grid,
 * and codes with no match in the other. Save reads each row's Ea601 back from the grid, copies the
 * number and protocol cells onto it and hands the list to SRF0405BO. On success it may delete the
 * imported file and clears both grids. The default path is loaded from a parameter when the window
 * opens.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0405BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea601DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.vo.srf.Ea601;

/**
 * Importar arquivo de retorno e atualizar código das FCIs.
 */
public class SRF0405 extends TelaProcesso {
	private ScrollPane scrollPane1;
	/**
	 * One row per matched record. The column names given to adicionaColuna are the keys that
	 * lerArquivoFCI and btnGravarActionPerformed use to read and write cells, so renaming a column
	 * means changing those strings too.
	 */
	private Spread sprEa601s;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnImportar;
	private CheckBox chkElimarArquivo;
	private Button btnGravar;
	private Panel panel2;
	private ScrollPane scrollPane2;
	/**
	 * A single-column list of item codes from the file that had no matching calculation. It is
	 * switched off with setHabilitado(false) after it is configured.
	 */
	private Spread sprInconsistencias;

	// file read by the last import
	private File arquivoImportado;

	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ea601DAO ea601Dao;

	public SRF0405(Frame parent) {
		super(parent);
		setTitle("SRF0405 - Importar Arquivo");
		initComponents();
	}

	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		sprEa601s = new Spread();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnImportar = new Button();
		chkElimarArquivo = new CheckBox();
		btnGravar = new Button();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprInconsistencias = new Spread();

		Container contentPane = getContentPane();
		// With a null layout every component is placed only by its setBounds call. The two
		// preferred-size blocks below derive the container sizes from those bounds, so moving a
		// component also changes the computed sizes.
		contentPane.setLayout(null);

		scrollPane1.setBorder(new TitledBorder(null, "Fichas de Conte\u00fado de Importa\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.TOP));
		scrollPane1.setViewportView(sprEa601s);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(1, 38, 839, 435);
		contentPane.add(txtPasta);
		txtPasta.setBounds(4, 15, 443, 21);

		label10.setText("Arquivo a importar");
		contentPane.add(label10);
		label10.setBounds(4, 1, 152, 13);

		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnImportarActionPerformed(evt);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(455, 3, 112, 33);

		chkElimarArquivo.setText("Eliminar o arquivo");
		chkElimarArquivo.setSelected(true);
		chkElimarArquivo.setSelectDefault(true);
		contentPane.add(chkElimarArquivo);
		chkElimarArquivo.setBounds(577, 563, 120, 16);

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnGravarActionPerformed(evt);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(725, 547, 112, 33);

		panel2.setBorder(new TitledBorder(null, "Inconsist\u00eancias", TitledBorder.LEADING, TitledBorder.TOP));
		panel2.setLayout(null);

		sprInconsistencias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane2.setViewportView(sprInconsistencias);

		panel2.add(scrollPane2);
		scrollPane2.setBounds(5, 14, 565, 93);

		{ // compute preferred size
			// With no layout manager the panel computes no preferred size of its own. Width is the
			// largest right edge plus the right inset, and height the largest bottom edge plus the
			// bottom inset. For scrollPane2 that is 5+565=570 wide and 14+93=107 high, before
			// insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		contentPane.add(panel2);
		panel2.setBounds(0, 472, 575, 112);

		{ // compute preferred size
			// The same calculation for the whole content pane. The widest child is scrollPane1 at
			// 1+839=840 and the lowest is panel2 at 472+112=584, which is lower than btnGravar at
			// 580 and the check box at 579. pack() then sizes the window from this result.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		setLocationRelativeTo(getOwner());

		// The DAOs come from the shared factory here, before windowLoad and the import thread use
		// them.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ea601Dao = RootDAO.factory.getEa601DAO();

		/* FCIs */
		sprEa601s.adicionaColuna(
				new ColunaString(36).setNome("N\u00famero FCI").setLarguraTexto(36).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaString(36).setNome("Protocolo").setLarguraTexto(8).setEditavel(false));
		// CI values are bounded by 0 and 999.99.
		sprEa601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99))
				.setNome("CI (%)").setLarguraTexto(5).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaData(0, true).setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaString(15).setNome("C\u00f3digo do Item").setLarguraTexto(12).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaString(255).setNome("Descri\u00e7\u00e3o").setLarguraTexto(32).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaString(8).setNome("NCM").setLarguraTexto(8).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaString(15).setNome("C\u00f3digo EAN").setLarguraTexto(12).setEditavel(false));
		sprEa601s.adicionaColuna(
				new ColunaString(6).setNome("UMV").setLarguraTexto(6).setEditavel(false));
		// This column holds the Ea601 found during import. The save step casts each row's value
		// back to Ea601, so every row added by import sets it.
		sprEa601s.adicionaColuna(
				new ColunaInstancia().setNome("Instancia"));

		// Users cannot add rows; rows come only from the addRow calls in lerArquivoFCI.
		sprEa601s.setPermiteInclusao(false);
		sprEa601s.configuraSpread();

		/* Inconsistências */
		sprInconsistencias.adicionaColuna(
				new ColunaString(200).setNome("Descri\u00e7\u00e3o"));
		sprInconsistencias.configuraSpread();
		sprInconsistencias.setHabilitado(false);

		super.setComponenteFocoInicial(txtPasta);
		// Tab order runs from the path field to Importar, then the check box, then Gravar.
		super.setFocusOrder(txtPasta, btnImportar, chkElimarArquivo, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Fills the path field from the FCIPATHIMPORTA parameter of SRF. If the value names a
		// folder, import stops and asks for a file.
		String pasta = ab01Dao.findOneStringByCcp("FCIPATHIMPORTA", "SRF");
		txtPasta.setValor(pasta);
	}

	/** 
	 * Lê arquivo de retorno e exibe documentos e fichas.
	 */
	private void btnImportarActionPerformed(ActionEvent evt) {
		try {
			// Both grids are cleared before any checks, so rows from an earlier import never mix
			// with a new one, and a rejected path leaves both grids empty.
			sprEa601s.apagarSpread();
			sprInconsistencias.apagarSpread();
			
			if(txtPasta.getValorString() == null) {
				Mensagem.exibirMensagem("É necessário informar o local do arquivo.", TipoMensagem.INFORMATION);
				txtPasta.requestFocus();
				return;
			}
			
			final String pathArquivo = txtPasta.getValorString();
			final File file = new File(pathArquivo);
			
			// A folder is rejected before the existence test, so an existing folder gets the
			// "inform the file" message instead of "file does not exist".
			if(file.isDirectory()) {
				Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
				txtPasta.requestFocus();
				return;
			}
			
			if(!file.exists()) {
				Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
				txtPasta.requestFocus();
				return;
			}
			
			final File arquivoFci = new File(txtPasta.getValorString());
			// The file is recorded before it is read, so it names this file even if reading later
			// fails.
			arquivoImportado = arquivoFci;
			// The file is opened for reading with "|" as the field separator. The finally block
			// closes it whether or not lerArquivoFCI returns normally.
			final TextFile txt = new TextFile(arquivoFci, true, "|", TextFile.TipoArquivo.LEITURA);
			try {
				lerArquivoFCI(txt);	
			} finally {
				txt.close();
			}
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir arquivo do retorno.");
		}
	}
	
	/** 
	 * Grava retorno de documentos e fichas.
	 */
	private void btnGravarActionPerformed(ActionEvent evt) {
		try {
			if (Mensagem.exibirMensagem("Confirma atualização das FCIs?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			boolean gravado = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final List<Ea601> ea601s = new ArrayList<>();
					
					// Each grid row's Ea601 is updated in place with the number and protocol
					// cells, then added to the list in grid order.
					for (int i = 0; i < sprEa601s.getRowCount(); i++) {
						final Ea601 ea601 = (Ea601) sprEa601s.getValueAt(i, "Instancia");
						ea601.setEa601numfci(sprEa601s.getValorString(i, "N\u00famero FCI"));
						ea601.setEa601protocolo(sprEa601s.getValorString(i, "Protocolo"));
						ea601s.add(ea601);
					}
					
					final SRF0405BO srf0405BO = ProcessoMultitec.factory.getSRF0405BO();
					// The business object receives this thread's control object before it saves.
					srf0405BO.setControleThread(super.getControleThread());
					srf0405BO.gravarRetorno(ea601s);
					return true;
				}
			}.iniciaExecucao();
			
			// gravado is the value returned by execucao, which is true once gravarRetorno returns.
			if(gravado) {
				Mensagem.exibirMensagem("FCI's atualizadas com sucesso.");
				// The file is deleted only after a successful save and only when the box is
				// checked; a save that fails or raises a validation error leaves it in place. It is
				// the file read by the last import, whatever the field holds now.
				if(chkElimarArquivo.isSelected() && arquivoImportado != null) 
					arquivoImportado.delete();
				
				// The grids are cleared after a successful save, so the same rows cannot be saved
				// twice.
				sprEa601s.apagarSpread();
				sprInconsistencias.apagarSpread();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao atualizar FCI's.");
		}
	}
	
	/** 
	 * Preenche spread com itens do arquivo.
	 */
	private void lerArquivoFCI(final TextFile txt) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The next free row in sprEa601s. It advances only on a match, and the grid
					// was emptied before import, so it equals that grid's row count. The
					// inconsistency grid instead uses getRowCount() - 1 for the row just added.
					int linhaSpread = 0;
					// The protocol from the most recent "0000" record (field 6) is applied to
					// every later "5020" record. It stays null for any "5020" that comes before
					// the first "0000".
					String protocolo = null;
					
					while (txt.nextLine()) {
						// Cancellation is checked once per line, before that line is handled.
						if (isCancelado())
							throw new ThreadCanceladaException();
						
						// The first four characters give the record type. Lines of any type other
						// than "0000" and "5020" are skipped.
						if(txt.getSubString(0, 4).equals("0000")){//Registro de introdução
							protocolo = txt.getCampo(6);
						
						} else if(txt.getSubString(0, 4).equals("5020")) {//Conteúdo do documento
							// Field 3 is the item code, used to look up a calculation that has no
							// FCI number yet. For example, if a "5020" line's field 3 matches such
							// a calculation, one row is added with field 9 as the FCI number and
							// the current protocol. If nothing matches, one inconsistency line
							// naming that code is added instead.
							final String codFci = txt.getCampo(3);
							final Ea601 ea601 = ea601Dao.findCalculoByCodItemAndCISemNumFCI(codFci);
							if(ea601 != null) {
								sprEa601s.addRow();
								sprEa601s.setValueAt(
										txt.getCampo(9), linhaSpread, "N\u00famero FCI");
								sprEa601s.setValueAt(
										protocolo, linhaSpread, "Protocolo");
								sprEa601s.setValueAt(
										ea601.getEa601ci(), linhaSpread, "CI (%)");
								sprEa601s.setValueAt(
										ea601.getEa601data(), linhaSpread, "Data");
								sprEa601s.setValueAt(
										ea601.getEa601codigo(), linhaSpread, "C\u00f3digo do Item");
								sprEa601s.setValueAt(
										ea601.getEa601descr(), linhaSpread, "Descri\u00e7\u00e3o");
								sprEa601s.setValueAt(
										ea601.getEa601ncm(), linhaSpread, "NCM");
								sprEa601s.setValueAt(
										ea601.getEa601ean(), linhaSpread, "C\u00f3digo EAN");
								sprEa601s.setValueAt(
										ea601.getEa601umv(), linhaSpread, "UMV");
								sprEa601s.setValueAt(
										ea601, linhaSpread, "Instancia");
								
								linhaSpread++;
							} else {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt(
										"Não foi encontrado o cálculo de FCI com código: " +codFci+".", sprInconsistencias.getRowCount() - 1, "Descrição");
							}	
						}
					}
					// Shown only after every line has been read. A cancellation throws before
					// reaching it.
					Mensagem.exibirMensagem("Arquivo exibido com sucesso.", TipoMensagem.INFORMATION);
					return true;
				}
			}.iniciaExecucao();
			
		} catch (Exception e) {
			// Errors are handled here rather than passed to btnImportarActionPerformed, so its
			// finally block still closes the file.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * @return the scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		// These getters return the same component and DAO instances the screen itself uses.
		return scrollPane1;
	}

	/**
	 * @return the sprEa601s
	 */
	public Spread getSprEa601s() {
		return sprEa601s;
	}

	/**
	 * @return the txtPasta
	 */
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	/**
	 * @return the btnImportar
	 */
	public Button getBtnImportar() {
		return btnImportar;
	}

	/**
	 * @return the chkElimarArquivo
	 */
	public CheckBox getChkElimarArquivo() {
		return chkElimarArquivo;
	}

	/**
	 * @return the btnGravar
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the scrollPane2
	 */
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * @return the sprInconsistencias
	 */
	public Spread getSprInconsistencias() {
		return sprInconsistencias;
	}

	/**
	 * @return the aa131Dao
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	/**
	 * @return the ab01Dao
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * @return the ea601Dao
	 */
	public Ea601DAO getEa601Dao() {
		return ea601Dao;
	}

	/**
	 * @return the label10
	 */
	public Label getLabel10() {
		return label10;
	}
	
}
