/*
 * Shows the current company's order lots in a grid and prints either a lot report or an IDM order
 * document for the lots the user selects. isTarefaValida reads three numeric SRF parameters and,
 * for each one, the value-field name stored in CAS. windowLoad fills the five value combos from
 * the field-name maps and fills the grid with one row per lot. preImprimir records the selected
 * grid rows, and executaImprimir depends on that array. executaImprimir adds report parameters and
 * starts a background thread that turns the rows into lot ids and stores the business object's
 * print data in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF1501L1BO;
import sam.business.srf.SRF3001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;

public class SRF1502 extends TelaRelatorio {

	private ScrollPane scrollPane1;
	private Spread sprEa10s;
	private Panel panel1;
	private ComboBox cmbValor1;
	private ComboBox cmbValor2;
	private ComboBox cmbValor3;
	private ComboBox cmbValor4;
	private ComboBox cmbValor5;
	private Panel panel2;
	private RadioButton rdoAnalitica;
	private RadioButton rdoSintetica;
	private RadioButton rdoResumida;
	private RadioButton rdoIDMPedidos;
	private Panel panel3;
	private Label lblDa10idmcheque4;
	private TextFieldArquivo txtIDMDocumento;
	private Panel panel8;
	private RadioButton rdoSeqDoc;
	private RadioButton rdoCodDoc;
	private RadioButton rdoDescrDoc;
	/**
	 * Grid row indices captured by preImprimir and read later by the print thread to collect lot
	 * ids; it stays null until preImprimir has run once.
	 */
	private int[] linhasSelecionadas;
	/**
	 * Value-field number to display name, loaded in windowLoad; only its non-null names become
	 * combo items.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Display name to value-field number, used at print time to turn each combo's chosen name back
	 * into a field number; windowLoad also maps the blank name to 130.
	 */
	private Map<String, Integer> mapCpoByNome;
	/**
	 * Numbers read from the LOTETOTAL1..3 SRF parameters; they are used only to build the CAS
	 * parameter names that fill the campoLoteTotal fields.
	 */
	private Decimal loteTotal1;
	private Decimal loteTotal2;
	private Decimal loteTotal3;
	/**
	 * CAS field names found by isTarefaValida, passed as TOTAL_LOTE_1..3 only when the synthetic
	 * listing is printed.
	 */
	private String campoLoteTotal1;
	private String campoLoteTotal2;
	private String campoLoteTotal3;
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	private Ea10DAO ea10Dao;

	/**
	 * Both constructors build the same screen and differ only in the owner window type passed to
	 * the superclass.
	 */
	public SRF1502(Dialog dialog) {
		super(dialog);
		setTitle("SRF1502 - Listar Lotes");
		initComponents();
		super.getTxtNomeRelatorio().setText("Lote de Pedidos");
	}

	public SRF1502(Frame frame) {
		super(frame);
		setTitle("SRF1502 - Listar Lotes");
		initComponents();
		super.getTxtNomeRelatorio().setText("Lote de Pedidos");
	}

	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		sprEa10s = new Spread();
		panel1 = new Panel();
		cmbValor1 = new ComboBox();
		cmbValor2 = new ComboBox();
		cmbValor3 = new ComboBox();
		cmbValor4 = new ComboBox();
		cmbValor5 = new ComboBox();
		panel2 = new Panel();
		rdoAnalitica = new RadioButton();
		rdoSintetica = new RadioButton();
		rdoResumida = new RadioButton();
		rdoIDMPedidos = new RadioButton();
		panel3 = new Panel();
		lblDa10idmcheque4 = new Label();
		txtIDMDocumento = new TextFieldArquivo();
		panel8 = new Panel();
		rdoSeqDoc = new RadioButton();
		rdoCodDoc = new RadioButton();
		rdoDescrDoc = new RadioButton();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child is placed with absolute setBounds, so each panel's
		// preferred size has to be computed by hand below.
		contentPane.setLayout(null);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprEa10s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 5, 235, 280);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(cmbValor1);
			cmbValor1.setBounds(10, 20, 185, cmbValor1.getPreferredSize().height);
			panel1.add(cmbValor2);
			cmbValor2.setBounds(10, 47, 185, cmbValor2.getPreferredSize().height);
			panel1.add(cmbValor3);
			cmbValor3.setBounds(10, 74, 185, cmbValor3.getPreferredSize().height);
			panel1.add(cmbValor4);
			cmbValor4.setBounds(10, 101, 185, cmbValor4.getPreferredSize().height);
			panel1.add(cmbValor5);
			cmbValor5.setBounds(10, 128, 185, cmbValor5.getPreferredSize().height);
			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Left and top insets are already inside each child's x and y.
				// For the combos the width is 10 + 185 = 195 plus insets.right.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(245, 129, 205, 158);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Op\u00e7\u00f5es de Listagem"));
			panel2.setLayout(null);

			//---- rdoAnalitica ----
			rdoAnalitica.setText("Anal\u00edtica");
			rdoAnalitica.setSelected(true);
			rdoAnalitica.setSelectDefault(true);
			panel2.add(rdoAnalitica);
			// Each radio is placed at a fixed point and sized to its own preferred size, so a
			// longer label widens only that button.
			rdoAnalitica.setBounds(new Rectangle(new Point(14, 20), rdoAnalitica.getPreferredSize()));

			//---- rdoSintetica ----
			rdoSintetica.setText("Sint\u00e9tica");
			panel2.add(rdoSintetica);
			rdoSintetica.setBounds(new Rectangle(new Point(14, 43), rdoSintetica.getPreferredSize()));

			//---- rdoResumida ----
			rdoResumida.setText("Resumida");
			panel2.add(rdoResumida);
			rdoResumida.setBounds(new Rectangle(new Point(14, 66), rdoResumida.getPreferredSize()));

			//---- rdoIDMPedidos ----
			rdoIDMPedidos.setText("IDM de Pedidos");
			panel2.add(rdoIDMPedidos);
			rdoIDMPedidos.setBounds(new Rectangle(new Point(14, 88), rdoIDMPedidos.getPreferredSize()));

			{ // compute preferred size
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
		}
		contentPane.add(panel2);
		panel2.setBounds(245, -1, 136, 115);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("IDM de Pedidos"));
			panel3.setLayout(null);

			//---- lblDa10idmcheque4 ----
			lblDa10idmcheque4.setText("Local do arquivo Jasper para impress\u00e3o do documento");
			panel3.add(lblDa10idmcheque4);
			lblDa10idmcheque4.setBounds(9, 16, 267, 14);

			//---- txtIDMDocumento ----
			panel3.add(txtIDMDocumento);
			txtIDMDocumento.setBounds(9, 32, 430, 21);

			//======== panel8 ========
			{
				panel8.setBorder(new TitledBorder("Ordem Itens"));
				panel8.setLayout(null);

				//---- rdoSeqDoc ----
				rdoSeqDoc.setText("Sequ\u00eancia");
				rdoSeqDoc.setSelectDefault(true);
				rdoSeqDoc.setSelected(true);
				panel8.add(rdoSeqDoc);
				// The first order radio takes its preferred width, while the other two have a
				// fixed width of 67 and height of 15.
				rdoSeqDoc.setBounds(10, 14, rdoSeqDoc.getPreferredSize().width, 15);

				//---- rdoCodDoc ----
				rdoCodDoc.setText("C\u00f3digo");
				panel8.add(rdoCodDoc);
				rdoCodDoc.setBounds(89, 14, 67, 15);

				//---- rdoDescrDoc ----
				rdoDescrDoc.setText("Descri\u00e7\u00e3o");
				panel8.add(rdoDescrDoc);
				rdoDescrDoc.setBounds(157, 14, 67, 15);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle bounds = panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize(preferredSize);
					panel8.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel8);
			panel8.setBounds(209, 55, 232, 36);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(4, 287, 446, 97);

		{ // compute preferred size
			// The same edge-and-inset calculation for the whole content pane gives pack() the
			// window size, so this block must run before pack().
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
		// pack() sizes the window from the preferred size computed just above, and the window is
		// then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// initialize ButtonGroups ======================
		ButtonGroup btgOrdenacao = new ButtonGroup();
		btgOrdenacao.add(rdoAnalitica);
		btgOrdenacao.add(rdoSintetica);
		btgOrdenacao.add(rdoResumida);
		btgOrdenacao.add(rdoIDMPedidos);

		ButtonGroup btgOrdenacaoDocumento = new ButtonGroup();
		btgOrdenacaoDocumento.add(rdoSeqDoc);
		btgOrdenacaoDocumento.add(rdoCodDoc);
		btgOrdenacaoDocumento.add(rdoDescrDoc);

		// relacao dos DAOs kernel
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		// ab01bo and ea10Dao are obtained here, while ab01Dao is obtained later in isTarefaValida.
		ea10Dao = RootDAO.factory.getEa10DAO();

		// configura sprEa10s
		sprEa10s.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false));
		sprEa10s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		// Rows cannot be added or removed by the user, so grid row i stays the i-th lot loaded in
		// windowLoad.
		sprEa10s.setPermiteInclusao(false);
		sprEa10s.setPermiteExclusao(false);
		sprEa10s.configuraSpread();

		// configura Focus Order da tela
		super.setComponenteFocoInicial(sprEa10s);
		super.setFocusOrder(sprEa10s, rdoAnalitica, rdoSintetica, rdoResumida,
				rdoIDMPedidos, cmbValor1, cmbValor2, cmbValor3, cmbValor4, cmbValor5,
				txtIDMDocumento, rdoSeqDoc, rdoCodDoc, rdoDescrDoc);
	}

	/**
	 * Carrega os parâmetros LOTETOTAL1, LOTETOTAL2 e LOTETOTAL3 (SRF) e os nomes
	 * dos campos de valor correspondentes (CAS).
	 */
	@Override
	protected boolean isTarefaValida() {
		// Each of the three parameters is checked in turn. The numeric SRF value is truncated by
		// intValue, formatted with StringUtils.ajustarCampo at width 3 and appended to
		// "NOMEVALOR", and that name is looked up in CAS. The first missing value shows a message
		// and returns false, so the parameters after it are never read.
		ab01Dao = RootDAO.factory.getAb01DAO();
		loteTotal1
				= ab01Dao.findOneDecimalByCcp("LOTETOTAL1", "SRF");
		if (loteTotal1 == null) {
			Mensagem.exibirMensagem("Parâmetro LOTETOTAL1 - SRF não encontrado.",
					TipoMensagem.INFORMATION);
			return false;
		}
		String nomeCpo = "NOMEVALOR"
				+ StringUtils.ajustarCampo(loteTotal1.intValue(), 3);
		campoLoteTotal1
				= ab01Dao.findOneStringByCcp(nomeCpo, "CAS");
		if (campoLoteTotal1 == null) {
			Mensagem.exibirMensagem("Parâmetro " + nomeCpo + " - CAS não encontrado.",
					TipoMensagem.INFORMATION);
			return false;
		}
		loteTotal2
				= ab01Dao.findOneDecimalByCcp("LOTETOTAL2", "SRF");
		if (loteTotal2 == null) {
			Mensagem.exibirMensagem("Parâmetro LOTETOTAL2 - SRF não encontrado.",
					TipoMensagem.INFORMATION);
			return false;
		}
		nomeCpo = "NOMEVALOR"
				+ StringUtils.ajustarCampo(loteTotal2.intValue(), 3);
		campoLoteTotal2
				= ab01Dao.findOneStringByCcp(nomeCpo, "CAS");
		if (campoLoteTotal2 == null) {
			Mensagem.exibirMensagem("Parâmetro " + nomeCpo + " - CAS não encontrado.",
					TipoMensagem.INFORMATION);
			return false;
		}
		loteTotal3
				= ab01Dao.findOneDecimalByCcp("LOTETOTAL3", "SRF");
		if (loteTotal3 == null) {
			Mensagem.exibirMensagem("Parâmetro LOTETOTAL3 - SRF não encontrado.",
					TipoMensagem.INFORMATION);
			return false;
		}
		nomeCpo = "NOMEVALOR"
				+ StringUtils.ajustarCampo(loteTotal3.intValue(), 3);
		campoLoteTotal3
				= ab01Dao.findOneStringByCcp(nomeCpo, "CAS");
		if (campoLoteTotal3 == null) {
			Mensagem.exibirMensagem("Parâmetro " + nomeCpo + " - CAS não encontrado.",
					TipoMensagem.INFORMATION);
			return false;
		}
		// The superclass check runs only after all six values were found.
		return super.isTarefaValida();
	}

	@Override
	protected void windowLoad() {
		try {
			setMensagem("Carregando nomes dos valores");
			// Both maps come from the business object, and the reverse map is edited in place
			// right after.
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			mapCpoByNome = ab01bo.comporCposValoresByNome();
			// A blank combo selection would otherwise give null from mapCpoByNome.get at print
			// time, so the blank name is mapped to 130.
			mapCpoByNome.put("", 130);

			// valores
			cmbValor1.addItem("");
			cmbValor2.addItem("");
			cmbValor3.addItem("");
			cmbValor4.addItem("");
			cmbValor5.addItem("");
			// All five combos receive the same names in the map's key order, and entries whose
			// name is null are skipped.
			for (Integer n : mapNomeByCpo.keySet()) {
				String itemValor = mapNomeByCpo.get(n);
				if (itemValor == null) {
					continue;
				}
				cmbValor1.addItem(itemValor);
				cmbValor2.addItem(itemValor);
				cmbValor3.addItem(itemValor);
				cmbValor4.addItem(itemValor);
				cmbValor5.addItem(itemValor);
			}

			// idmEmpresa takes the first non-null ab15faturaidm across the rows, because a null in
			// an early row leaves the check open for the next row.
			String idmEmpresa = null;
			ListResultSet rsEa10s = ea10Dao.findByEmpresa();
			// If the result is null or empty, the grid stays empty and the document path field is
			// set to null.
			if (rsEa10s != null && rsEa10s.size() > 0) {
				SimpleDateFormat dfData = new SimpleDateFormat("dd/MM/yyyy");
				for (int i = 0; i < rsEa10s.size(); i++) {
					if (idmEmpresa == null) {
						idmEmpresa = rsEa10s.getString(i, "ab15faturaidm");
					}
					// The row label is the lot code, " - ", and the lot date formatted as
					// day/month/four-digit year.
					final String itemEa10
							= rsEa10s.getString(i, "ea10lote")
							+ " - " + dfData.format(rsEa10s.getDate(i, "ea10data"));
					// addRow followed by setValueAt at index i keeps grid row i aligned with
					// result row i, assuming the grid starts empty.
					sprEa10s.addRow();
					sprEa10s.setValueAt(itemEa10, i, "Lote");
					sprEa10s.setValueAt(rsEa10s.getLong(i, "ea10id"), i, "Id");
				}
			}
			txtIDMDocumento.setValor(idmEmpresa);
		} catch (Exception e) {
			// Any failure while loading is rethrown as a MultitecRuntimeException with the
			// original cause attached.
			throw new MultitecRuntimeException("Erro ao carregar lotes de pedidos.", e);
		}
	}

	@Override
	protected boolean preImprimir() {
		// The selection is stored in a field because the print thread reads it later. With no rows
		// selected a message is shown and printing stops before the superclass check.
		linhasSelecionadas = sprEa10s.getSelectedRows();
		if (linhasSelecionadas.length == 0) {
			Mensagem.exibirMensagem("É necessário selecionar ao menos um lote.",
					TipoMensagem.INFORMATION);
			return false;
		}
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir()
			throws Exception {
		try {
			// The title and the five value names apply only to the lot report, so the IDM document
			// receives none of them.
			if (!rdoIDMPedidos.isSelected()) {
				super.addParametro("TITULO_RELATORIO",
						super.getTxtNomeRelatorio().getValorString());
				super.addParametro("NOME_VLR_1", cmbValor1.getSelectedItem().toString());
				super.addParametro("NOME_VLR_2", cmbValor2.getSelectedItem().toString());
				super.addParametro("NOME_VLR_3", cmbValor3.getSelectedItem().toString());
				super.addParametro("NOME_VLR_4", cmbValor4.getSelectedItem().toString());
				super.addParametro("NOME_VLR_5", cmbValor5.getSelectedItem().toString());
			}
			// Analytic and summarized listings each pass the path of their own subreport,
			// synthetic passes the three CAS field names, and the IDM choice adds nothing here.
			if (rdoAnalitica.isSelected()) {
				super.addParametro("srf1501l1r1s1Path", super.getCaminhoRelatorio("SRF1501L1R1S1.jasper"));
			} else if (rdoResumida.isSelected()) {
				super.addParametro("srf1501l1r2s1Path", super.getCaminhoRelatorio("SRF1501L1R2S1.jasper"));
			} else if (rdoSintetica.isSelected()) {
				super.addParametro("TOTAL_LOTE_1", campoLoteTotal1);
				super.addParametro("TOTAL_LOTE_2", campoLoteTotal2);
				super.addParametro("TOTAL_LOTE_3", campoLoteTotal3);
			}
			// The data is fetched on a MultitecSwingThread started by iniciaExecucao, and the
			// execucao body runs under that thread's control object.
			new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao()
						throws Exception, ThreadCanceladaException {

					// compoe array de ids dos lotes
					Long[] idsLote = new Long[linhasSelecionadas.length];
					// Each selected row's hidden Id becomes one element of idsLote, in selection
					// order. For example, selected rows {0, 2} give the ids stored in grid rows 0
					// and 2.
					int i = 0;
					for (int linha : linhasSelecionadas) {
						idsLote[i++] = sprEa10s.getValorLong(linha, "Id");
					}
					// imprime relatorio ou documento
					if (!rdoIDMPedidos.isSelected()) {
						SRF1501L1BO srf1501L1BO = ProcessoMultitec.factory.getSRF1501L1BO();
						srf1501L1BO.setControleThread(getControleThread());
						// Each combo's chosen name is mapped back to its field number, and a blank
						// choice gives 130. The mode code is 0 for analytic and 1 for synthetic.
						// Any other choice gives 2, which in this branch means summarized because
						// the IDM choice takes the else branch.
						SRF1502.this.print = srf1501L1BO.getDadosRelatorio(idsLote,
								mapCpoByNome.get(cmbValor1.getSelectedItem().toString()),
								mapCpoByNome.get(cmbValor2.getSelectedItem().toString()),
								mapCpoByNome.get(cmbValor3.getSelectedItem().toString()),
								mapCpoByNome.get(cmbValor4.getSelectedItem().toString()),
								mapCpoByNome.get(cmbValor5.getSelectedItem().toString()),
								(rdoAnalitica.isSelected() ? 0 : (rdoSintetica.isSelected() ? 1 : 2)),
								SRF1502.this.getParametros());
					} else {
						SRF3001BO srf3001BO = ProcessoMultitec.factory.getSRF3001BO();
						srf3001BO.setControleThread(getControleThread());
						// The item order code is 0 for sequence, 1 for code and 2 for description,
						// and the Jasper path typed in the text field is passed as given.
						SRF1502.this.print = srf3001BO.getDadosIDMDocumento(idsLote,
								(rdoSeqDoc.isSelected() ? 0 : (rdoCodDoc.isSelected() ? 1 : 2)),
								txtIDMDocumento.getValorString());
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e) {
			// Validation failures appear as a warning message, and any other exception goes to
			// TelaErro with a fixed title.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao Imprimir Documento");
		}
	}

	/**
	 * @return the cmbValor1
	 */
	public ComboBox getCmbValor1() {
		// Returns the live component, not a copy, so callers change the screen itself.
		return cmbValor1;
	}

	/**
	 * @return the cmbValor2
	 */
	public ComboBox getCmbValor2() {
		return cmbValor2;
	}

	/**
	 * @return the cmbValor3
	 */
	public ComboBox getCmbValor3() {
		return cmbValor3;
	}

	/**
	 * @return the cmbValor4
	 */
	public ComboBox getCmbValor4() {
		return cmbValor4;
	}

	/**
	 * @return the cmbValor5
	 */
	public ComboBox getCmbValor5() {
		return cmbValor5;
	}

	/**
	 * @return the ea10Dao
	 */
	public Ea10DAO getEa10Dao() {
		return ea10Dao;
	}

	/**
	 * @return the linhasSelecionadas
	 */
	public int[] getLinhasSelecionadas() {
		// Returns the stored array itself, which is null until preImprimir has run.
		return linhasSelecionadas;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return the sprEa10s
	 */
	public Spread getSprEa10s() {
		return sprEa10s;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the rdoAnalitica
	 */
	public RadioButton getRdoAnalitica() {
		return rdoAnalitica;
	}

	/**
	 * @return the rdoSintetica
	 */
	public RadioButton getRdoSintetica() {
		return rdoSintetica;
	}

	/**
	 * @return the rdoResumida
	 */
	public RadioButton getRdoResumida() {
		return rdoResumida;
	}

	/**
	 * @return the rdoIDMPedidos
	 */
	public RadioButton getRdoIDMPedidos() {
		return rdoIDMPedidos;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return the lblDa10idmcheque4
	 */
	public Label getLblDa10idmcheque4() {
		return lblDa10idmcheque4;
	}

	/**
	 * @return the txtIDMDocumento
	 */
	public TextFieldArquivo getTxtIDMDocumento() {
		return txtIDMDocumento;
	}

	/**
	 * @return the panel8
	 */
	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * @return the rdoSeqDoc
	 */
	public RadioButton getRdoSeqDoc() {
		return rdoSeqDoc;
	}

	/**
	 * @return the rdoCodDoc
	 */
	public RadioButton getRdoCodDoc() {
		return rdoCodDoc;
	}

	/**
	 * @return the rdoDescrDoc
	 */
	public RadioButton getRdoDescrDoc() {
		return rdoDescrDoc;
	}

	/**
	 * @return the mapNomeByCpo
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		// Both maps are null until windowLoad has run.
		return mapNomeByCpo;
	}

	/**
	 * @return the mapCpoByNome
	 */
	public Map<String, Integer> getMapCpoByNome() {
		// The returned map includes the blank-name entry mapped to 130 that windowLoad added.
		return mapCpoByNome;
	}

	/**
	 * @return the loteTotal1
	 */
	public Decimal getLoteTotal1() {
		// The lot-total values are null before isTarefaValida runs, and also when it stopped at an
		// earlier missing parameter.
		return loteTotal1;
	}

	/**
	 * @return the loteTotal2
	 */
	public Decimal getLoteTotal2() {
		return loteTotal2;
	}

	/**
	 * @return the loteTotal3
	 */
	public Decimal getLoteTotal3() {
		return loteTotal3;
	}

	/**
	 * @return the campoLoteTotal1
	 */
	public String getCampoLoteTotal1() {
		// Each CAS field name is set only if its SRF parameter was found first, so it can be null
		// even after isTarefaValida has run.
		return campoLoteTotal1;
	}

	/**
	 * @return the campoLoteTotal2
	 */
	public String getCampoLoteTotal2() {
		return campoLoteTotal2;
	}

	/**
	 * @return the campoLoteTotal3
	 */
	public String getCampoLoteTotal3() {
		return campoLoteTotal3;
	}

	/**
	 * @return the ab01Dao
	 */
	public Ab01DAO getAb01Dao() {
		// ab01Dao is null until isTarefaValida runs, whereas ab01bo is set in initComponents.
		return ab01Dao;
	}

	/**
	 * @return the ab01bo
	 */
	public Ab01BO getAb01bo() {
		return ab01bo;
	}
}
