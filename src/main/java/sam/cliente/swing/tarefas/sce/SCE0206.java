/*
 * Implements a simplified stock exit screen where the user scans SAM barcodes and then saves them
 * in one batch. On leaving the barcode field, sceBo turns the read into a Bc06 object, and its
 * item data is copied into sprLctos once per requested label. Gravar reads the spread back, skips
 * rows with no quantity, and builds a MultiMap of exit data. That map combines the chosen movement
 * code, each row's status and local, and the document fields, and goes to bc02Bo.baixarEstoque
 * inside a MultitecSwingThread. The spread is the state shared by both handlers: its hidden ab50id
 * and CodBarSam columns carry the item id to the save and the raw barcode to the duplicate check.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc06DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc06;

/**
 * Dialog built on TelaProcesso; the constructor builds every component, service and navigation
 * control through initComponents, so both event handlers rely on it having run.
 */
public class SCE0206 extends TelaProcesso {
	private Label label1;
	private TextFieldData txtDtLctos;
	private Label label6;
	private TextFieldNavegacao nvgBc02codmov; // codigo de movimentação
	private Label lblAb59descr; // Descrição de movimentação
	private Label label2;
	private TextFieldString txtCodBarSam; // Cód de Barra SAM
	private Button btnGravar;
	private ScrollPane scrollPane1;
	private Spread sprLctos;
	private Panel panel3;
	private Label label9;
	private TextFieldNavegacao nvgBc02tipo; // Tipo
	private Label lblAb15Descr; // Descrição do tipo
	private Label lblBc02num;
	private TextFieldInteger txtBc02num; // Número
	private Label label10;
	private TextFieldData txtBc02dtemis; // Data Emissão
	private Label label3;
	private TextFieldInteger txtQtdeEtiquetas; // Qdt Etiquetas
	/**
	 * Resolves the code typed in nvgBc02codmov; saving is refused while it holds no object, so
	 * every saved row gets this movement id.
	 */
	private ControleDeNavegacao controleAb59codigo;
	/**
	 * Bound to the Status spread column rather than a field, so its value is read per row with
	 * getObjetoInSpread at save time.
	 */
	private ControleDeNavegacao controleBc02stat; // Controle do status
	private ControleDeNavegacao controleBc02local; // Controle do local
	/**
	 * Optional document type; when nothing is chosen the saved bc02tipoDocSaida is null.
	 */
	private ControleDeNavegacao controleBc02tipo;

	// DAO'S
	private Ab50DAO ab50Dao;
	private Bc06DAO bc06Dao;

	// BO'S
	private Bc02BO bc02Bo;
	/**
	 * Decodes scanned barcode strings into Bc06 objects in the focus handler.
	 */
	private SCEBO sceBo;

	public SCE0206(Frame framePai) {
		super(framePai);
		super.setTitle("SCE0206 - Saída Simplificada");
		initComponents();
	}

	/**
	 * Uses absolute positioning with fixed bounds, then derives preferred sizes, obtains the DAOs
	 * and BOs, binds the navigation controls, sets default dates, defines spread columns and sets
	 * focus order. The status and local controls are bound only after configuraSpread, once the
	 * columns they name exist.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtDtLctos = new TextFieldData();
		label6 = new Label();
		nvgBc02codmov = new TextFieldNavegacao();
		lblAb59descr = new Label();
		label2 = new Label();
		txtCodBarSam = new TextFieldString();
		btnGravar = new Button();
		scrollPane1 = new ScrollPane();
		sprLctos = new Spread();
		panel3 = new Panel();
		label9 = new Label();
		nvgBc02tipo = new TextFieldNavegacao();
		lblAb15Descr = new Label();
		lblBc02num = new Label();
		txtBc02num = new TextFieldInteger();
		label10 = new Label();
		txtBc02dtemis = new TextFieldData();
		label3 = new Label();
		txtQtdeEtiquetas = new TextFieldInteger();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout no manager sizes anything, so each component gets explicit bounds and
		// the preferred sizes are computed by hand below.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Data Lctos");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 14), label1.getPreferredSize()));
		contentPane.add(txtDtLctos);
		txtDtLctos.setBounds(87, 7, 100, txtDtLctos.getPreferredSize().height);

		// ---- label6 ----
		label6.setText("Cod. Mov.");
		contentPane.add(label6);
		label6.setBounds(197, 14, 50, 14);

		// The movement code field accepts at most two characters.
		nvgBc02codmov.setMaxLength(2);
		contentPane.add(nvgBc02codmov);
		nvgBc02codmov.setBounds(251, 8, 47, 20);

		lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb59descr);
		lblAb59descr.setBounds(301, 8, 189, 20);

		// ---- label2 ----
		label2.setText("Cód. Bar. SAM");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(147, 45), label2.getPreferredSize()));

		// ---- txtCodBarSam ----
		txtCodBarSam.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtCodBarSamFocusLost(e);
			}
		});
		contentPane.add(txtCodBarSam);
		txtCodBarSam.setBounds(222, 38, 268, txtCodBarSam.getPreferredSize().height);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(755, 20, 150, 30);

		// ======== scrollPane1 ========
		scrollPane1.setViewportView(sprLctos);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 70, 903, 529);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		// ---- label9 ----
		label9.setText("Tipo");
		panel3.add(label9);
		label9.setBounds(new Rectangle(new Point(6, 22), label9.getPreferredSize()));

		nvgBc02tipo.setMaxLength(5);
		panel3.add(nvgBc02tipo);
		nvgBc02tipo.setBounds(32, 16, 64, 20);

		lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb15Descr);
		lblAb15Descr.setBounds(97, 16, 150, 20);

		// ---- lblBc02num ----
		lblBc02num.setText("Núm.");
		panel3.add(lblBc02num);
		lblBc02num.setBounds(6, 46, 26, 14);

		txtBc02num.setWorkLong(false);
		// Caps the document number at 999999999, which still fits in an int (max 2147483647),
		// consistent with reading it back through getValorInteger.
		txtBc02num.setMaxValue(999999999L);
		panel3.add(txtBc02num);
		txtBc02num.setBounds(32, 39, 72, 21);

		// ---- label10 ----
		label10.setText("Emissão");
		panel3.add(label10);
		label10.setBounds(new Rectangle(new Point(107, 46), label10.getPreferredSize()));

		panel3.add(txtBc02dtemis);
		txtBc02dtemis.setBounds(147, 39, 100, 21);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets. For example, txtBc02dtemis at x 147 with width 100 makes the width at
		// least 247 before the inset.
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			Rectangle bounds = panel3.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel3.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel3.setMinimumSize(preferredSize);
		panel3.setPreferredSize(preferredSize);
		contentPane.add(panel3);
		// The panel's on-screen bounds are fixed here regardless of the preferred size just
		// computed.
		panel3.setBounds(495, 0, 254, 66);

		label3.setText("Qtde. Etiquetas");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(5, 45), label3.getPreferredSize()));

		// ---- txtQtdeEtiquetas ----
		txtQtdeEtiquetas.setMinValue(1L);
		txtQtdeEtiquetas.setText("0000001");
		contentPane.add(txtQtdeEtiquetas);
		txtQtdeEtiquetas.setBounds(new Rectangle(new Point(87, 38), txtQtdeEtiquetas.getPreferredSize()));

		// compute preferred size
		Dimension preferredSize1 = new Dimension();
		// Same extent calculation for the content pane; pack below sizes the window from this
		// preferred size.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
		}
		Insets insets1 = contentPane.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		contentPane.setMinimumSize(preferredSize1);
		contentPane.setPreferredSize(preferredSize1);
		this.pack();
		// Centres the dialog over its owner after pack has given it a size.
		this.setLocationRelativeTo(this.getOwner());

		// DAOS
		ab50Dao = RootDAO.factory.getAb50DAO();
		bc06Dao = RootDAO.factory.getBc06DAO();
		bc02Bo = ProcessoMultitec.factory.getBc02BO();
		sceBo = ProcessoMultitec.factory.getSCEBO();

		controleBc02tipo = new ControleDeNavegacao(Ab15.class);
		controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");
		controleBc02tipo.adicionaComponente(lblAb15Descr, "ab15nome");

		// Controle de Movimentação de Entrada/Saída
		controleAb59codigo = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer numObjetoControle) {
				return ParametrosWhere
						.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, SCE0206.this.getIdClientServer()));
			}
		};
		controleAb59codigo.adicionaComponente(nvgBc02codmov, "ab59codigo");
		controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");

		// Data de Lançamento
		Calendar c = new GregorianCalendar();
		txtDtLctos.setValor(c.getTime());
		txtDtLctos.setExibeDefault(true);

		// Data de Emissão
		txtBc02dtemis.setValor(c.getTime());
		txtBc02dtemis.setExibeDefault(true);

		// Column names act as keys for the setValueAt and getValor calls in both handlers, so
		// renaming a column means changing those strings too.
		sprLctos.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		sprLctos.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprLctos.adicionaColuna(new ColunaString().setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprLctos.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Quantity is bounded between 0 and 9.9999999999999E7 and is not editable; it comes only
		// from the scanned Bc06.
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E7)).setNome("Quantidade")
				.setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true))
				.setNome("Status").setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true))
				.setNome("Local").setLarguraTexto(15));

		// Dados Ocultos
		sprLctos.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		sprLctos.adicionaColuna(new ColunaString().setNome("CodBarSam").setEditavel(false).setVisivel(false));
		// Users cannot insert rows by hand; rows appear only through barcode reads.
		sprLctos.setPermiteInclusao(false);
		sprLctos.configuraSpread();

		// Status
		controleBc02stat = new ControleDeNavegacao(Ab54.class);
		// Status is the only per-row choice besides Local, both editable through navigation
		// columns.
		controleBc02stat.adicionaComponente(sprLctos, "ab54codigo", "Status", true);

		// The local lookup is restricted to ab19grupo = 10 plus the standard client/server filter.
		controleBc02local = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer numObjetoControle) {
				return ParametrosWhere.createWhere("ab19grupo = 10 "
						+ RootDAO.getWherePadrao("And", Ab19.class, SCE0206.this.getIdClientServer()));
			}
		};

		controleBc02local.adicionaComponente(sprLctos, "ab19codigo", "Local", true);

		super.setComponenteFocoInicial(txtDtLctos);
		super.setFocusOrder(txtDtLctos, nvgBc02codmov, txtQtdeEtiquetas, txtCodBarSam, nvgBc02tipo, txtBc02num,
				txtBc02dtemis, btnGravar);
	}

	/**
	 * An empty field returns silently. A read that sceBo cannot resolve raises a
	 * ValidacaoException, so the user gets a warning and the field is cleared and refocused. Any
	 * other exception goes to TelaErro and leaves the field as typed.
	 */
	private void txtCodBarSamFocusLost(FocusEvent e) {
		try {
			if (txtCodBarSam.getValorString() == null) {
				return;
			}
			String codBarSam = txtCodBarSam.getValorString();

			Bc06 bc6SAM = sceBo.verificaLeituraCodBarSam(codBarSam);
			if (bc6SAM == null) {
				throw new ValidacaoException("Leitura incorreta do código de barras.");
			}
			Ab50 ab50 = bc6SAM.getAb50();
			String lote = bc6SAM.getBc06lote();
			String serie = bc6SAM.getBc06serie();
			Decimal quantidade = bc6SAM.getBc06qt();

			// The duplicate test compares against the hidden CodBarSam column. Since every copy of
			// a scan stores the same code, a barcode already read in any quantity is refused as a
			// whole.
			for (int x = 0; x < sprLctos.getRowCount(); x++) {
				if (codBarSam.equals(sprLctos.getValorString(x, "CodBarSam"))) {
					Mensagem.exibirMensagem("Código de Barras informado já foi lido e consta na spread de lançamentos.");
					txtCodBarSam.setValor(null);
					txtCodBarSam.requestFocus();
					return;
				}
			}

			// linha starts after the existing rows and follows each added row. With 3 rows present
			// and a label count of 2, the values go to rows 3 and 4.
			int linha = sprLctos.getRowCount();

			for (int x = 0; x < txtQtdeEtiquetas.getValorInteger(); x++) {
				sprLctos.addRow();
				// MP shows "M" when ab50mps equals 0 and "P" otherwise; the save applies the same
				// test to choose between the two launch dates.
				sprLctos.setValueAt((ab50.getAb50mps().equals(0) ? "M" : "P"), linha, "MP");
				sprLctos.setValueAt(ab50.getAb50codigo(), linha, "Código");
				sprLctos.setValueAt(ab50.getAa50().getAa50na(), linha, "Descrição");
				sprLctos.setValueAt(ab50.getAb50umu(), linha, "UMU");
				sprLctos.setValueAt(lote, linha, "Lote");
				sprLctos.setValueAt(serie, linha, "Série");
				sprLctos.setValueAt(quantidade, linha, "Quantidade");
				sprLctos.setValueAt(ab50.getAb50id(), linha, "ab50id");
				sprLctos.setValueAt(codBarSam, linha, "CodBarSam");
				linha++;
			}
			// Clearing and refocusing readies the field for the next scan.
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();

			return;

		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao ler código de barras padrão SAM.");
		}
	}

	/**
	 * Returns silently on an empty spread. It stops with a message if no movement code is chosen,
	 * and does nothing if the user declines the confirmation. Otherwise the spread is converted
	 * and saved inside the worker's execucao.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (sprLctos.getRowCount() == 0) {
				return;
			}

			if (controleAb59codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de movimentação.");
				nvgBc02codmov.requestFocus();
				return;
			}

			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Gravando itens", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// bc02Bo receives the worker's control object before any other BO call made in
					// this run.
					bc02Bo.setControleThread(getControleThread());

					// Returns a date array: element 0 is used for items whose ab50mps is 0,
					// element 1 for the rest.
					Date[] dataLancamento = bc02Bo.confirmarDataLancamento(txtDtLctos.getValorDate());

					// Declares the MultiMap columns by name in one comma-separated string; each
					// setValueAt below must use one of these names.
					MultiMap dadosSaida = new MultiMap(
							"dataLancamento, bc02Item, dataEmissao, bc02ecfserie, bc02cc, bc02tipoped, bc02numped, bc02un, " + 
							"bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDocSaida, bc02numDocSaida, bc02entSaida, " + 
							"bc02tipoDoc3, bc02numDoc3, bc02ent3, quantidade");

					// index is kept apart from i because rows with quantity 0 are skipped. With
					// spread rows 0, 1 and 2 where row 1 has quantity 0, the map gets rows 0 and 1
					// from spread rows 0 and 2.
					int index = 0;
					for (int i = 0; i < sprLctos.getRowCount(); i++) {
						Long ab50Id = sprLctos.getValorLong(i, "ab50id");
						// The item is reloaded from the hidden id rather than rebuilt from the
						// displayed text columns.
						Ab50 ab50 = ab50Dao.get(ab50Id);
						String lote = sprLctos.getValorString(i, "Lote");
						String serie = sprLctos.getValorString(i, "Série");
						Decimal quantidade = sprLctos.getValorDecimal(i, "Quantidade");

						if (quantidade.compareTo(0d) > 0) {
							dadosSaida.addRow();
							dadosSaida.setValueAt(ab50.getAb50mps().equals(0)? dataLancamento[0]: dataLancamento[1], index, "dataLancamento");
							dadosSaida.setValueAt(ab50, index, "bc02Item");
							dadosSaida.setValueAt(txtBc02dtemis.getValorDate(), index, "dataEmissao");
							// Fields unrelated to this screen are filled with fixed values: "0",
							// null, or 0 for the numbers.
							dadosSaida.setValueAt("0", index, "bc02ecfserie");
							dadosSaida.setValueAt(null, index, "bc02cc");
							dadosSaida.setValueAt(null, index, "bc02tipoped");
							dadosSaida.setValueAt(0, index, "bc02numped");
							dadosSaida.setValueAt(null, index, "bc02un");
							
							// Docto. SAÍDA
							dadosSaida.setValueAt(controleAb59codigo.getObjeto().getValorId(), index, "bc02CodMovSaida");
							// Status and local are taken from the same spread row i; when none was
							// chosen the id passed is null.
							dadosSaida.setValueAt((controleBc02stat.getObjetoInSpread(i) != null ? controleBc02stat.getObjetoInSpread(i).getValorId() : null), index, "bc02statSaida");
							dadosSaida.setValueAt((controleBc02local.getObjetoInSpread(i) != null ? controleBc02local.getObjetoInSpread(i).getValorId() : null), index, "bc02LocalSaida");
							dadosSaida.setValueAt(lote, index, "bc02loteSaida");
							dadosSaida.setValueAt(serie,index, "bc02serieSaida");
							dadosSaida.setValueAt((controleBc02tipo.getObjeto() != null ? controleBc02tipo.getObjeto().getValorId() : null), index, "bc02tipoDocSaida");
							dadosSaida.setValueAt(txtBc02num.getValorInteger(), index, "bc02numDocSaida");
							dadosSaida.setValueAt(null, index, "bc02entSaida");
							dadosSaida.setValueAt(null, index, "bc02tipoDoc3");
							dadosSaida.setValueAt(0, index, "bc02numDoc3");
							dadosSaida.setValueAt(null, index, "bc02ent3");
							dadosSaida.setValueAt(quantidade, index, "quantidade");

							index++;
						}
					}
					// The exit is recorded in one call with all collected rows and the launch
					// dates confirmed above.
					bc02Bo.baixarEstoque(dadosSaida, dataLancamento, true, false);

					return true;
				}
			};

			// Only on success is the spread emptied and focus returned to the barcode field; after
			// a failure the scanned rows remain for another attempt.
			if (mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprLctos.apagarSpread();
				txtCodBarSam.requestFocus();
			}

		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gravar lançamentos.");
		}
	}

	/**
	 * Plain accessors exposing this screen's components, controls and services; none of them add
	 * logic.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDtLctos() {
		return txtDtLctos;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgBc02codmov() {
		return nvgBc02codmov;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLctos() {
		return sprLctos;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgBc02tipo() {
		return nvgBc02tipo;
	}

	public Label getLblAb15Descr() {
		return lblAb15Descr;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public TextFieldInteger getTxtBc02num() {
		return txtBc02num;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtBc02dtemis() {
		return txtBc02dtemis;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldInteger getTxtQtdeEtiquetas() {
		return txtQtdeEtiquetas;
	}

	public ControleDeNavegacao getControleAb59codigo() {
		return controleAb59codigo;
	}

	public ControleDeNavegacao getControleBc02stat() {
		return controleBc02stat;
	}

	public ControleDeNavegacao getControleBc02local() {
		return controleBc02local;
	}

	public ControleDeNavegacao getControleBc02tipo() {
		return controleBc02tipo;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Bc06DAO getBc06Dao() {
		return bc06Dao;
	}

	public Bc02BO getBc02Bo() {
		return bc02Bo;
	}
	
	
}
