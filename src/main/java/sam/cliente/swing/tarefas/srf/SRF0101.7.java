package sam.cliente.swing.tarefas.srf;
import java.sql.Time;
import java.util.Date;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea0121;
import sam.vo.srf.Ea0122;
import sam.vo.srf.Ea0123;
import sam.vo.srf.Ea0124;
import sam.vo.srf.Ea0125;
import sam.vo.srf.Ea0127;
import sam.vo.srf.Ea0128;
import sam.vo.srf.Ea0129;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea014;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;
import sam.vo.srf.Ea03;
import sam.vo.srf.Ea04;
import sam.vo.srf.Ea05;
import sam.vo.srf.Ea40;
import sam.vo.srf.Ea601;

public class SRF0101 extends TelaCadastro {
    private TextFieldData txtEa01cancdata;
    private TextFieldString txtEa01cancobs;
    private TextFieldHora txtEa01canchora;
    private TextFieldDecimal txtEa01txcomis0;
    private TextFieldDecimal txtEa01txcomis1;
    private TextFieldDecimal txtEa01txcomis2;
    private TextFieldDecimal txtEa01txcomis3;
    private TextFieldDecimal txtEa01txcomis4;
    private TextFieldString txtEa01ieST;
    private TextFieldString txtEa01cfop;
    private TextFieldString txtEa01natOper;
    private TextFieldData txtEa01atreldata;
    private TextFieldInteger txtEa01atrelnum;
    private ComboBox cmbEa01sce;
    private CheckBox chkea01idmEmis;
    private TextFieldData txtEa01aprovData;
    private TextFieldString txtEa01marca;
    private TextFieldString txtEa01numero;
    private TextFieldString txtEa01especie;
    private TextFieldData txtEa01dtemis;
    private TextFieldString txtEa01serie;
    private TextFieldString txtEa01subserie;
    private TextFieldHora txtEa01hremis;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private Spread sprValores;
    private ComboBox cmbEa01nfp;
    private TextFieldString txtEa012obsdespacho;
    private TextFieldData txtEa012dtdespacho;
    private ComboBox cmbEa012modFrete;
    private ComboBox cmbEa012despfrete;
    private ComboBox cmbEa012despfretered;
    private TextFieldHora txtEa01hrES;
    private TextFieldData txtEa01dtES;
    private RadioButton rdoEa01emissao1;
    private RadioButton rdoEa01pedAtend1;
    private RadioButton rdoEa01pedAtend2;
    private TextFieldString txtEa012gia28;
    private CheckBox chkEa01imprDtES;
    private TextFieldData txtEa01dtentrega;
    private TextFieldData txtEa01dtvctoped;
    private TextFieldData txtEa01dtdesbloq;
    private ComboBox cmbEa01alc;
    private TextFieldData txtEa012database;
    private TextFieldData txtEa012datacambio;
    private TextFieldString txtEa012sendereco;
    private TextFieldString txtEa012scomplem;
    private TextFieldString txtEa012sbairro;
    private TextFieldString txtEa012scnpj;
    private TextFieldString txtEa012sie;
    private RadioButton rdoEa012stiCNPJ;
    private TextFieldString txtEa012snumero;
    private TextFieldString txtEa012cendereco;
    private TextFieldString txtEa012ccomplem;
    private TextFieldString txtEa012cbairro;
    private TextFieldInteger txtEa012ccp;
    private TextFieldString txtEa012cnumero;
    private TextFieldString txtEa012eendereco;
    private TextFieldString txtEa012ecomplem;
    private TextFieldString txtEa012ebairro;
    private TextFieldInteger txtEa012ecp;
    private TextFieldString txtEa012ecnpj;
    private TextFieldString txtEa012eie;
    private RadioButton rdoEa012etiCNPJ;
    private TextFieldString txtEa012enumero;
    private TextFieldString txtEa012codigo;
    private TextFieldString txtEa012nome;
    private TextFieldInteger txtEa012cp;
    private TextFieldString txtEa012endereco;
    private TextFieldString txtEa012complem;
    private TextFieldString txtEa012bairro;
    private TextFieldString txtEa012ddd;
    private TextFieldString txtEa012fone;
    private TextFieldString txtEa012ni;
    private TextFieldString txtEa012email;
    private TextFieldString txtEa012rg;
    private TextFieldString txtEa012ie;
    private TextFieldString txtEa012im;
    private TextFieldString txtEa012ean;
    private TextFieldString txtEa012suframa;
    private RadioButton rdoEa012ti1;
    private CheckBox chkEa012contribIcms;
    private TextFieldString txtEa012codGia;
    private TextFieldString txtEa012numero;
    private Spread sprEa017s;
    private TextFieldString txtEa012cei;
    private TextFieldString txtEa01ecfserie;
    private TextFieldString txtEa01chavenfe;
    private ComboBox cmbEa01validNfe;
    private TextFieldInteger txtEa01codValidNfe;
    private TextArea txtEa01descrValidNfe;
    private TextFieldString txtEa01protNfe;
    private TextFieldInteger txtEa01ecfcaixa;
    private TextFieldString txtEa01ecfmod;
    private TextArea txtEa01obs2;
    private TextArea txtEa01obs1;
    private RadioButton rdoEa01slfS;
    private RadioButton rdoEa01scvS;
    private RadioButton rdoEa01scvJ;
    private RadioButton rdoEa01lsS;
    private ComboBox cmbEa01scf;
    private ComboBox cmbEa01sgc;
    private ComboBox cmbEa01sgtir;
    private ComboBox cmbEa01scc;
    private RadioButton rdoEa01fciS;
    private TextFieldString txtEa012motorista;

    /**
     * Copies the values typed in the form into the Ea01 entity and its child
     * rows (items, freight, addresses, installments, accounting and tax entries).
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Ea01 ea = (Ea01) multitec;
        ea.setAb80ByEa01ent((Ab80) controleEa01ent.getObjeto());
        ea.setEa01oper(cmbEa01oper.getStartNumber(1));
        ea.setEa01tipooper(cmbEa01tipooper.getStartNumber(1));
        ea.setEa01serie(txtEa01serie.getValorString());
        ea.setEa01subserie(txtEa01subserie.getValorString());
        ea.setEa01dtemis(txtEa01dtemis.getValorDate());
        ea.setEa01hremis(txtEa01hremis.getValorTime());
        if (ea.getEa01hremis() == null) ea.setEa01hremis(new Time(new Date().getTime()));

        ea.setEa01emissao(rdoEa01emissao1.isSelected() ? 1 : 0);
        ea.setEa01dtes(txtEa01dtES.getValorDate());
        ea.setEa01hres(txtEa01hrES.getValorTime());
        ea.setEa01dtentrega(txtEa01dtentrega.getValorDate());
        ea.setEa01dtvctoped(txtEa01dtvctoped.getValorDate());
        ea.setEa01dtdesbloq(txtEa01dtdesbloq.getValorDate());
        ea.setEa01cfop(txtEa01cfop.getValorString());
        ea.setEa01natoper(txtEa01natOper.getValorString());
        ea.setEa01alc(cmbEa01alc.getStartNumber(1));
        ea.setEa01iest(txtEa01ieST.getValorString());
        ea.setAb80ByEa01rep0((Ab80) controleEa01rep0.getObjeto());
        ea.setAb80ByEa01rep1((Ab80) controleEa01rep1.getObjeto());
        ea.setAb80ByEa01rep2((Ab80) controleEa01rep2.getObjeto());
        ea.setAb80ByEa01rep3((Ab80) controleEa01rep3.getObjeto());
        ea.setAb80ByEa01rep4((Ab80) controleEa01rep4.getObjeto());
        ea.setEa01txcomis0(txtEa01txcomis0.getValorDecimal());
        ea.setEa01txcomis1(txtEa01txcomis1.getValorDecimal());
        ea.setEa01txcomis2(txtEa01txcomis2.getValorDecimal());
        ea.setEa01txcomis3(txtEa01txcomis3.getValorDecimal());
        ea.setEa01txcomis4(txtEa01txcomis4.getValorDecimal());
        ea.setAb15ByEa01viapgto((Ab15) controleEa01viapgto.getObjeto());
        ea.setAb19ByEa01sitdoc((Ab19) controleEa01sitdoc.getObjeto());
        ea.setAb19ByEa01devmotivo((Ab19) controleEa01devmotivo.getObjeto());
        ea.setEa01cancdata(txtEa01cancdata.getValorDate());
        ea.setEa01canchora(txtEa01canchora.getValorTime());
        ea.setAb19ByEa01cancmotivo((Ab19) controleEa01cancmotivo.getObjeto());
        ea.setEa01cancobs(txtEa01cancobs.getValorString());
        ea.setEa01atreldata(txtEa01atreldata.getValorDate());
        ea.setAb15ByEa01atreltipo((Ab15) controleEa01atreltipo.getObjeto());
        ea.setEa01atrelnum(txtEa01atrelnum.getValorInteger());
        ea.setEa01aprovdata(txtEa01aprovData.getValorDate());
        ea.setEa01idmemis(chkea01idmEmis.isSelected() ? 1 : 0);
        ea.setEa01sce(cmbEa01sce.getStartNumber(1));
        ea.setEa01ecfserie(txtEa01ecfserie.getValorString());
        ea.setEa01ecfcaixa(txtEa01ecfcaixa.getValorInteger());
        ea.setEa01ecfmod(txtEa01ecfmod.getValorString());
        ea.setEa01codconsumo(cmbEa01codconsumo.getStartNumber(2));
        ea.setEa01marca(txtEa01marca.getValorString());
        ea.setEa01numero(txtEa01numero.getValorString());
        ea.setEa01especie(txtEa01especie.getValorString());
        ea.setAb19ByEa01cgps((Ab19) controleEa01cgps.getObjeto());
        ea.setEa01obs1(txtEa01obs1.getValorString());
        ea.setEa01obs2(txtEa01obs2.getValorString());
        ea.setEa01obs4(txtEa01obs4.getValorString());
        ea.setEa01obs5(txtEa01obs5.getValorString());
        ea.setEa01obs6(txtEa01obs6.getValorString());
        ea.setEa01descrdesc(txtEa01descrdesc.getValorString());
        ea.setEa01imprdtes(chkEa01imprDtES.isSelected() ? 1 : 0);
        ea.setEa01emisdoc(rdoEa01emisDocJ.isSelected() ? 2 : (rdoEa01emisDocS.isSelected() ? 1 : 0));
        ea.setEa01emisfat(rdoEa01emisFatJ.isSelected() ? 2 : (rdoEa01emisFatS.isSelected() ? 1 : 0));
        ea.setEa01emisoe(rdoEa01emisOEJ.isSelected() ? 2 : (rdoEa01emisOES.isSelected() ? 1 : 0));
        ea.setEa01emisrot(rdoEa01emisRotJ.isSelected() ? 2 : (rdoEa01emisRotS.isSelected() ? 1 : 0));
        ea.setEa01slf(rdoEa01slfS.isSelected() ? 1 : 0);
        ea.setEa01si(rdoEa01scvJ.isSelected() ? 2 : (rdoEa01scvS.isSelected() ? 1 : 0));
        ea.setEa01ls(rdoEa01lsS.isSelected() ? 1 : 0);
        ea.setEa01fci(rdoEa01fciS.isSelected() ? 1 : 0);
        ea.setEa01scc(cmbEa01scc.getStartNumber(1));
        ea.setEa01scf(cmbEa01scf.getStartNumber(1));
        ea.setEa01sgc(cmbEa01sgc.getStartNumber(1));
        ea.setEa01sgtir(cmbEa01sgtir.getStartNumber(1));
        ea.setEa01pedatend(rdoEa01pedAtend2.isSelected() ? 2 : (rdoEa01pedAtend1.isSelected() ? 1 : 0));
        ea.setEa01nfp(cmbEa01nfp.getStartNumber(1));
        ea.setEa01chavenfe(txtEa01chavenfe.getValorString());
        ea.setEa01validnfe(cmbEa01validNfe.getStartNumber(1));
        ea.setEa01codvalidnfe(txtEa01codValidNfe.getValorInteger());
        ea.setEa01descrvalidnfe(txtEa01descrValidNfe.getValorString());
        ea.setEa01protnfe(txtEa01protNfe.getValorString());
        ea.setAb14((Ab14) controleEa01pSintegra.getObjeto());
        ea.setEa01totalret(txtEa01totalRet.getValorDecimal());
        ea.setDa40((Da40) controleEa01adiant.getObjeto());
        ea.setAb45((Ab45) controleEa01banco.getObjeto());
        ea.setAb38((Ab38) controleEa01formapgto.getObjeto());
        ea.setEa01parcelas(txtEa01parcelas.getValorInteger());
        ea.setEa01tpcte(cmbEa01tpcte.getStartNumber(1));
        ea.setEa01cancpedido(chkEa01cancpedido.isSelected() ? 1 : 0);

        ea.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea.getNomeEmpCentralizadora()));
        ea.setEa01du(super.getDataUsrUltimaAlteracao());
        if (super.getOperacao().equals("i"))
            ea.setAa30ByEa01dn(getVariaveisDoSistema().getUsuarioLogado());
        ea.setEa01nv(txtNivel.getValorInteger());

        for (int i = 0; i < sprValores.getRowCount(); i++) {
            ea.setValor(sprValores.getValorInteger(i, "linha"),sprValores.getValorDecimal(i, "Valor"));
        }

        if (ea.getEa011s() != null) ea.getEa011s().clear();
        for (int i = 0; i < sprEa011s.getRowCount(); i++) {
            if (super.isCancelado())
                throw new ThreadCanceladaException();
            super.setMensagem("Gravando Item " + (i + 1));
            Ea011 valueAt = (Ea011) sprEa011s.getValueAt(i, "Instancia");
            if (valueAt == null)
                valueAt = new Ea011();
            valueAt.setEa011seq(sprEa011s.getValorInteger(i, "Seq."));
            valueAt.setAb50(ab50Dao.findByMpsAndCodigo(sprEa011s.getValorString(i,"MPS").equals("M") ? 0 : (sprEa011s.getValorString(i,"MPS").equals("P") ? 1 : 2), sprEa011s.getValorString(i,"Código")));
            valueAt.setEa011descr(sprEa011s.getValorString(i,"Descrição"));
            valueAt.setEa011complem(sprEa011s.getValorString(i,"Descr Complem"));
            valueAt.setEa011espec(sprEa011s.getValorString(i,"Especificações Técnicas"));
            valueAt.setEa011umf(sprEa011s.getValorString(i,"UMF"));
            valueAt.setEa011umv(sprEa011s.getValorString(i,"UMV"));
            valueAt.setEa011umu(sprEa011s.getValorString(i,"UMU"));
            valueAt.setEa011umc(sprEa011s.getValorString(i,"UMC"));
            valueAt.setEa011umt(sprEa011s.getValorString(i,"UMT"));

            valueAt.setAb54((Ab54) controleEa011stat.getObjetoInSpread(i));
            valueAt.setAb19ByEa011local((Ab19) controleEa011local.getObjetoInSpread(i));
            valueAt.setEa011lote(sprEa011s.getValorString(i,"Lote"));
            valueAt.setEa011serie(sprEa011s.getValorString(i,"Série"));
            valueAt.setAb15((Ab15) controleEa011tipo.getObjetoInSpread(i));
            valueAt.setEa011num(sprEa011s.getValorInteger(i,"Número"));
            valueAt.setAb80((Ab80) controleEa011ent.getObjetoInSpread(i));
            valueAt.setEa011ti(sprEa011s.getValorInteger(i,"Tipo do Item"));
            valueAt.setEa011dtentrega(sprEa011s.getValorDate(i,"Dt. Entrega"));
            valueAt.setEa011dtfabric(sprEa011s.getValorDate(i,"Fabricação"));
            valueAt.setEa011dtvalid(sprEa011s.getValorDate(i,"Validade"));
            valueAt.setEa011dtlivre0(sprEa011s.getValorDate(i, nomeDataLivre0));

            valueAt.setEa011ci(sprEa011s.getValorInteger(i,"CI"));
            valueAt.setAb10((Ab10) controleEa011ncm.getObjetoInSpread(i));
            valueAt.setEa011codenqlegal(sprEa011s.getValorString(i,"Enq Legal IPI"));
            valueAt.setAb55((Ab55) controleEa011contrprev.getObjetoInSpread(i));
            valueAt.setAb19ByEa011cstipi((Ab19) controleEa011cstipi.getObjetoInSpread(i));
            valueAt.setAb19ByEa011cstpis((Ab19) controleEa011cstpis.getObjetoInSpread(i));
            valueAt.setAb19ByEa011cstcofins((Ab19) controleEa011cstcofins.getObjetoInSpread(i));
            valueAt.setAb19ByEa011csticms((Ab19) controleEa011csticms.getObjetoInSpread(i));
            valueAt.setAb19ByEa011csosn((Ab19) controleEa011csosn.getObjetoInSpread(i));
            valueAt.setAb19ByEa011codbccred((Ab19) controleEa011codbccred.getObjetoInSpread(i));
            valueAt.setEa011origemcred(sprEa011s.getValorInteger(i,"Origem Créd. Pis/Cofins"));
            valueAt.setEa011clasreceita(sprEa011s.getValorInteger(i,"Clas Receita Pis/Cofins"));
            valueAt.setEa011soma(sprEa011s.getValorInteger(i,"Soma Total"));
            valueAt.setEa011codtribiss(sprEa011s.getValorInteger(i,"Cód. Trib. ISSQN"));
            valueAt.setEa011incentivo(sprEa011s.getValorInteger(i,"Item incentivado"));
            valueAt.setEa011indiciss(sprEa011s.getValorInteger(i,"Indicador ISS"));
            valueAt.setAb19ByEa011natoper((Ab19) controleEa011natOper.getObjetoInSpread(i));
            valueAt.setAb13((Ab13) controleEa011cfop.getObjetoInSpread(i));
            valueAt.setEa011txcomis0(sprEa011s.getValorDecimal(i,"Tx Com0"));
            valueAt.setEa011txcomis1(sprEa011s.getValorDecimal(i,"Tx Com1"));
            valueAt.setEa011txcomis2(sprEa011s.getValorDecimal(i,"Tx Com2"));
            valueAt.setEa011txcomis3(sprEa011s.getValorDecimal(i,"Tx Com3"));
            valueAt.setEa011txcomis4(sprEa011s.getValorDecimal(i,"Tx Com4"));
            valueAt.setEa011formula(sprEa011s.getValorInteger(i,"Fórmula"));
            valueAt.setEa011pedcli(sprEa011s.getValorString(i,"Ped. Cliente"));
            valueAt.setEa011seqpedcli(sprEa011s.getValorInteger(i,"Seq Ped Cli"));
            valueAt.setEa011totecf(sprEa011s.getValorString(i,"Totalizador ECF"));
            valueAt.setAb20((Ab20) controleEa011cc.getObjetoInSpread(i));
            valueAt.setAb40((Ab40) controleEa011nat.getObjetoInSpread(i));
            valueAt.setAb36((Ab36) controleEa011un.getObjetoInSpread(i));
            valueAt.setAb17((Ab17) controleEa011pfcd.getObjetoInSpread(i));
            valueAt.setAb16((Ab16) controleEa011pccd.getObjetoInSpread(i));
            valueAt.setEa011codif(sprEa011s.getValorString(i,"CODIF"));
            valueAt.setEa011tanque(sprEa011s.getValorString(i,"Tanque Combustível"));
            valueAt.setEa011msg(sprEa011s.getValorString(i,"Mensagem"));
            valueAt.setEa011strlivre0(sprEa011s.getValorString(i, nomeStrLivre0));

            valueAt.setEa011aliqecf(sprEa011s.getValorString(i,"Alíq.ECF"));
            valueAt.setEa011itematend(sprEa011s.getValorInteger(i,"Atendimento"));
            valueAt.setEa011strnaosoma(sprEa011s.getValorString(i,"strNaoSoma"));
            valueAt.setEa011motdeso(sprEa011s.getValorInteger(i,"Motivo desoneração ICMS"));
            valueAt.setEa601((Ea601) (Object) controleEa011fci.getObjetoInSpread(i));
            valueAt.setEa011indescala(sprEa011s.getValorInteger(i, "Prod Escala Relevante"));
            valueAt.setEa011cnpjfab(sprEa011s.getValorString(i, "CNPJ Fabricante"));
            valueAt.setEa011codagreg(sprEa011s.getValorString(i, "Código Agregação"));
            for (Integer cpo : mapNomeByCpo.keySet()) {
                String s = mapNomeByCpo.get(cpo);
                if (s.length() == 0) {
                    continue;
                }
                valueAt.setValor(cpo,sprEa011s.getValorDecimal(i, s));
            }
            ea.addToEa011s(valueAt);
        }
        super.setMensagem("Gravando Dados Gerais II");
        if (ea.getEa012s() != null) ea.getEa012s().clear();
        if (ea012 == null) ea012 = new Ea012();
        ea012.setEa012cendereco(txtEa012cendereco.getValorString());
        ea012.setEa012ccomplem(txtEa012ccomplem.getValorString());
        ea012.setEa012cnumero(txtEa012cnumero.getValorString());
        ea012.setEa012cbairro(txtEa012cbairro.getValorString());
        ea012.setAa601ByEa012cmunicipio((Aa601) (Object) controleEa012cmunicipio.getObjeto());
        ea012.setEa012ccp(txtEa012ccp.getValorInteger());
        ea012.setAa62ByEa012ccep((Aa62) controleEa012ccep.getObjeto());
        ea012.setAb80ByEa012despacho((Ab80) controleEa012despacho.getObjeto());
        ea012.setAb80ByEa012redespacho((Ab80) controleEa012redespacho.getObjeto());
        ea012.setEa012dtdespacho(txtEa012dtdespacho.getValorDate());
        ea012.setEa012obsdespacho(txtEa012obsdespacho.getValorString());
        ea012.setEa012despfrete(cmbEa012despfrete.getStartNumber(1));
        ea012.setEa012despfretered(cmbEa012despfretered.getStartNumber(1));
        ea012.setAa85ByEa012veiculo1((Aa85) controleEa012veiculo1.getObjeto());
        ea012.setAa85ByEa012veiculo2((Aa85) controleEa012veiculo2.getObjeto());
        ea012.setAa85ByEa012veiculo3((Aa85) controleEa012veiculo3.getObjeto());
        ea012.setEa012motorista(txtEa012motorista.getValorString());
        ea012.setEa012cpfmotorista(txtEa012cpfMotorista.getValorString());
        ea012.setEa012codaut(txtEa012codAut.getValorString());
        ea012.setEa012passe(txtEa012passe.getValorString());
        ea012.setEa012temp(txtEa012temp.getValorDecimal());
        ea012.setEa012modfrete(cmbEa012modFrete.getStartNumber(1));
        ea012.setEa012consfinal(cmbEa012consfinal.getStartNumber(1));
        ea012.setEa012presenca(cmbEa012presenca.getStartNumber(1));
        ea012.setAb80ByEa012eent((Ab80) controleEa012eent.getObjeto());
        ea012.setEa012eendereco(txtEa012eendereco.getValorString());
        ea012.setEa012ecomplem(txtEa012ecomplem.getValorString());
        ea012.setEa012enumero(txtEa012enumero.getValorString());
        ea012.setEa012ebairro(txtEa012ebairro.getValorString());
        ea012.setAa601ByEa012emunicipio((Aa601) (Object) controleEa012emunicipio.getObjeto());
        ea012.setAa64ByEa012eregiao((Aa64) controleEa012eregiao.getObjeto());
        ea012.setEa012ecp(txtEa012ecp.getValorInteger());
        ea012.setAa62ByEa012ecep((Aa62) controleEa012ecep.getObjeto());
        ea012.setEa012eni(txtEa012ecnpj.getValorString());
        ea012.setEa012eti(rdoEa012etiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012eie(txtEa012eie.getValorString());
        ea012.setAb80ByEa012sent((Ab80) controleEa012sent.getObjeto());
        ea012.setEa012sendereco(txtEa012sendereco.getValorString());
        ea012.setEa012scomplem(txtEa012scomplem.getValorString());
        ea012.setEa012snumero(txtEa012snumero.getValorString());
        ea012.setEa012sbairro(txtEa012sbairro.getValorString());
        ea012.setAa601ByEa012smunicipio((Aa601) (Object) controleEa012smunicipio.getObjeto());
        ea012.setAa62ByEa012scep((Aa62) controleEa012scep.getObjeto());
        ea012.setEa012sni(txtEa012scnpj.getValorString());
        ea012.setEa012sti(rdoEa012stiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012sie(txtEa012sie.getValorString());
        ea012.setEa012codigo(txtEa012codigo.getValorString());
        ea012.setEa012nome(txtEa012nome.getValorString());
        ea012.setAa66((Aa66) controleEa012pais.getObjeto());
        ea012.setAa64ByEa012regiao((Aa64) controleEa012regiao.getObjeto());
        ea012.setAa62ByEa012cep((Aa62) controleEa012cep.getObjeto());
        ea012.setEa012endereco(txtEa012endereco.getValorString());
        ea012.setEa012complem(txtEa012complem.getValorString());
        ea012.setEa012numero(txtEa012numero.getValorString());
        ea012.setEa012bairro(txtEa012bairro.getValorString());
        ea012.setAa601ByEa012municipio((Aa601) (Object) controleEa012municipio.getObjeto());

        ea012.setEa012codgia(txtEa012codGia.getValorString());
        ea012.setEa012contribicms(chkEa012contribIcms.isSelected() ? 1 : 0);
        ea012.setEa012ddd(txtEa012ddd.getValorString());
        ea012.setEa012fone(txtEa012fone.getValorString());
        ea012.setEa012email(txtEa012email.getValorString());
        ea012.setEa012cp(txtEa012cp.getValorInteger());
        ea012.setEa012rg(txtEa012rg.getValorString());
        ea012.setEa012ti(rdoEa012ti1.isSelected() ? 1 : 0);
        ea012.setEa012ni(txtEa012ni.getValorString());
        ea012.setEa012cei(txtEa012cei.getValorString());
        ea012.setEa012ie(txtEa012ie.getValorString());
        ea012.setEa012im(txtEa012im.getValorString());
        ea012.setEa012suframa(txtEa012suframa.getValorString());
        ea012.setEa012ean(txtEa012ean.getValorString());
        ea012.setEa012gia28(txtEa012gia28.getValorString());
        ea012.setEa012localemb(txtEa012localemb.getValorString());
        ea012.setAa60((Aa60) controleEa012ufEmb.getObjeto());
        ea012.setEa012aquatipo(rdoEa012aquaTipo1.isSelected() ? 1 : 0);
        ea012.setEa012aquaident(txtEa012aquaIdent.getValorString());
        ea012.setEa012aquanav(rdoEa012aquaNav1.isSelected() ? 1 : 0);
        ea012.setEa012aquaviagem(txtEa012aquaViagem.getValorInteger());
        ea012.setEa012aereoident(txtEa012aereoIdent.getValorString());
        ea012.setEa012aereovoo(txtEa012aereoVoo.getValorInteger());
        ea012.setEa012aereotar(cmbEa012aereoTar.getStartNumber(1));
        ea012.setEa012reinf(chkEa012reinf.isSelected() ? 1 : 0);
        ea012.setEa012tpassinante(cmbEa012tpassinante.getStartNumber(1));
        ea012.setEa012database(txtEa012database.getValorDate());
        ea012.setEa012datacambio(txtEa012datacambio.getValorDate());
        ea012.setEa012niautnfe0(txtEa012niautnfe0.getValorString());
        ea012.setEa012niautnfe1(txtEa012niautnfe1.getValorString());
        ea012.setEa012niautnfe2(txtEa012niautnfe2.getValorString());
        ea012.setEa012obscontnfe0(txtEa012obscontnfe0.getValorString());
        ea012.setEa012obscontnfe1(txtEa012obscontnfe1.getValorString());
        ea012.setEa012obscontnfe2(txtEa012obscontnfe2.getValorString());
        ea.addToEa012s(ea012);
        if (ea012.getEa0121s() != null) ea012.getEa0121s().clear();
        for (int i = 0; i < sprEa0121s.getRowCount(); i++) {
            if (super.isCancelado())
                throw new ThreadCanceladaException();
            Ea0121 valueAt = (Ea0121) sprEa0121s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0121();
            valueAt.setEa40((Ea40) controleEa40.getObjetoInSpread(i));
            ea012.addToEa0121s(valueAt);
        }

        if (ea012.getEa0122s() != null) ea012.getEa0122s().clear();
        for (int i = 0; i < sprEa0122s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0122 valueAt = (Ea0122) sprEa0122s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0122();
            valueAt.setEa0122tipo(sprEa0122s.getValorInteger(i, "Tipo"));
            valueAt.setEa0122uf(sprEa0122s.getValorString(i, "UF benef"));
            valueAt.setEa0122num(sprEa0122s.getValorString(i,"Número"));
            valueAt.setEa0122autbanc(sprEa0122s.getValorString(i, "Autenticação Bancária"));
            valueAt.setEa0122valor(sprEa0122s.getValorDecimal(i, "Valor"));
            valueAt.setEa0122dtvcto(sprEa0122s.getValorDate(i, "Vencimento"));
            valueAt.setEa0122dtpgto(sprEa0122s.getValorDate(i, "Pagamento"));
            ea012.addToEa0122s(valueAt);
        }
        if (ea012.getEa0123s() != null) ea012.getEa0123s().clear();
        for (int i = 0; i < sprEa0123s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0123 valueAt = (Ea0123) sprEa0123s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0123();
            valueAt.setAb19((Ab19) controleEa0123codajuste.getObjetoInSpread(i));
            valueAt.setEa0123descr(sprEa0123s.getValorString(i, "Descrição"));
            valueAt.setAb50((Ab50) controleEa0123item.getObjetoInSpread(i));
            valueAt.setEa0123bc(sprEa0123s.getValorDecimal(i, "BC ICMS"));
            valueAt.setEa0123txicms(sprEa0123s.getValorDecimal(i, "Alíq"));
            valueAt.setEa0123icms(sprEa0123s.getValorDecimal(i,"ICMS"));
            valueAt.setEa0123outros(sprEa0123s.getValorDecimal(i,"Outros"));
            valueAt.setEa0123obs(sprEa0123s.getValorString(i,"Observação"));
            valueAt.setEa0123obscomplem(sprEa0123s.getValorString(i, "Observação Complementar"));
            ea012.addToEa0123s(valueAt);
        }
        if (ea012.getEa0124s() != null) ea012.getEa0124s().clear();
        for (int i = 0; i < sprEa0124s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0124 valueAt = (Ea0124) sprEa0124s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0124();
            valueAt.setEa0124num(sprEa0124s.getValorString(i, "Número"));
            valueAt.setEa0124dtreg(sprEa0124s.getValorDate(i, "Data"));
            valueAt.setEa0124tipo(sprEa0124s.getValorInteger(i,"Tipo"));
            valueAt.setEa0124total(sprEa0124s.getValorDecimal(i,"Total Operação"));
            valueAt.setEa0124bcpis(sprEa0124s.getValorDecimal(i, "BC PIS"));
            valueAt.setEa0124pis(sprEa0124s.getValorDecimal(i, "PIS"));
            valueAt.setEa0124pgtopis(sprEa0124s.getValorDate(i, "Dt Pgto PIS"));
            valueAt.setEa0124bccofins(sprEa0124s.getValorDecimal(i, "BC Cofins"));
            valueAt.setEa0124cofins(sprEa0124s.getValorDecimal(i, "COFINS"));
            valueAt.setEa0124pgtocofins(sprEa0124s.getValorDate(i, "Dt Pgto Cofins"));
            valueAt.setEa0124execserv(sprEa0124s.getValorInteger(i, "Serv Exec Exterior"));
            valueAt.setEa0124local(sprEa0124s.getValorString(i, "Local Desembaraço"));
            valueAt.setAa60ByEa0124uflocal((Aa60) controleEa0124uf.getObjetoInSpread(i));
            valueAt.setEa0124dtdesemb(sprEa0124s.getValorDate(i, "Data Desembaraço"));
            valueAt.setEa0124codexp(sprEa0124s.getValorString(i, "Código do Exportador"));
            valueAt.setEa0124drawback(sprEa0124s.getValorString(i, "N. Drawback"));
            valueAt.setEa0124viatransp(sprEa0124s.getValorInteger(i, "Via transporte internacional"));
            valueAt.setEa0124afrmm(sprEa0124s.getValorDecimal(i, "Valor AFRMM"));
            valueAt.setEa0124formaimp(sprEa0124s.getValorInteger(i, "Forma importação"));
            valueAt.setEa0124cnpjadq(sprEa0124s.getValorString(i, "CNPJ Adquirente"));
            valueAt.setAa60ByEa0124ufadq((Aa60) controleEa0124ufadq.getObjetoInSpread(i));
            ea012.addToEa0124s(valueAt);

        }
        if (ea012.getEa0125s() != null) ea012.getEa0125s().clear();
        for (int i = 0; i < sprEa0125s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0125 valueAt = (Ea0125) sprEa0125s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0125();
            valueAt.setEa0125numdec(sprEa0125s.getValorString(i, "Número"));
            valueAt.setEa0125tipodec(sprEa0125s.getValorInteger(i, "Tipo"));
            valueAt.setEa0125dtdec(sprEa0125s.getValorDate(i,"Declaração"));
            valueAt.setEa0125dtaverbdec(sprEa0125s.getValorDate(i,"Averbação"));
            valueAt.setEa0125nat(sprEa0125s.getValorInteger(i,"Natureza"));
            valueAt.setEa0125numreg(sprEa0125s.getValorString(i,"Registro (Indireta)"));
            valueAt.setEa0125dtreg(sprEa0125s.getValorDate(i, "Data"));
            valueAt.setEa0125numemb(sprEa0125s.getValorString(i, "Número Conhec Embarque"));
            valueAt.setEa0125dtemb(sprEa0125s.getValorDate(i, "Data Conhec Embarque"));
            valueAt.setEa0125tipoemb(sprEa0125s.getValorInteger(i, "Tipo Conhec Embarque"));
            valueAt.setAa66((Aa66) controleEa0125pais.getObjetoInSpread(i));
            valueAt.setEa0125drawback(sprEa0125s.getValorString(i, "N. Drawback"));
            valueAt.setEa0125nferecebida(sprEa0125s.getValorString(i, "Chave NFe recebida"));
            valueAt.setEa0125qtexp(sprEa0125s.getValorDecimal(i, "Qtde item exportado"));
            ea012.addToEa0125s(valueAt);

        }
        if (ea012.getEa0127s() != null) ea012.getEa0127s().clear();
        for (int i = 0; i < sprEa0127s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0127 valueAt = (Ea0127) sprEa0127s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0127();
            valueAt.setAb19ByEa0127cr((Ab19) controleEa0127cr.getObjetoInSpread(i));
            valueAt.setAb19ByEa0127cl((Ab19) controleEa0127cl.getObjetoInSpread(i));
            valueAt.setEa0127valor(sprEa0127s.getValorDecimal(i,"Valor"));
            ea012.addToEa0127s(valueAt);

        }
        if (ea012.getEa0128s() != null) ea012.getEa0128s().clear();
        for (int i = 0; i < sprEa0128s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0128 valueAt = (Ea0128) sprEa0128s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0128();
            valueAt.setAb19((Ab19) controleEa0128irreg.getObjetoInSpread(i));
            valueAt.setEa0128impresso(sprEa0128s.getValorString(i, "Impresso"));
            valueAt.setEa0128correcao(sprEa0128s.getValorString(i, "Correção"));
            valueAt.setEa0128status(sprEa0128s.getValorInteger(i,"Status"));
            valueAt.setEa0128seq(sprEa0128s.getValorInteger(i,"Seq"));
            valueAt.setEa0128codvalid(sprEa0128s.getValorInteger(i,"Retorno"));
            valueAt.setEa0128descrvalid(sprEa0128s.getValorString(i,"Descrição"));
            valueAt.setEa0128dtret(sprEa0128s.getValorDate(i, "Data"));
            valueAt.setEa0128horaret(sprEa0128s.getValorTime(i, "Hora"));
            valueAt.setEa0128protocolo(sprEa0128s.getValorString(i, "Protocolo"));
            ea012.addToEa0128s(valueAt);

        }
        if (ea012.getEa0129s() != null) ea012.getEa0129s().clear();
        for (int i = 0; i < sprEa0129s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0129 valueAt = (Ea0129) sprEa0129s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0129();
            valueAt.setEa0129tipo(sprEa0129s.getValorInteger(i, "Tipo"));
            valueAt.setAb19((Ab19) controleEa0129codajuste.getObjetoInSpread(i));
            valueAt.setEa0129descr(sprEa0129s.getValorString(i, "Descrição Complementar"));
            valueAt.setAb50((Ab50) controleEa0129item.getObjetoInSpread(i));
            valueAt.setEa0129valor(sprEa0129s.getValorDecimal(i, "Valor"));
            valueAt.setEa0129numda(sprEa0129s.getValorString(i, "Núm. Doc. Arrecadação"));
            valueAt.setEa0129numproc(sprEa0129s.getValorString(i, "Número Processo"));
            valueAt.setEa0129proc(sprEa0129s.getValorInteger(i, "Processo"));
            valueAt.setEa0129descrproc(sprEa0129s.getValorString(i, "Descrição Resumida Processo"));
            ea012.addToEa0129s(valueAt);

        }

        if (ea.getEa013s() != null) ea.getEa013s().clear();
        for (int i = 0; i < sprEa013s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea013 valueAt = (Ea013) sprEa013s.getValueAt(i, "Instancia");
            if (valueAt == null) {
                valueAt = ea013Dao.findByUniqueKey(ea.getEa01id(), sprEa013s.getValorInteger(i, "Parc"));
                if (valueAt == null)
                    valueAt = new Ea013();
            }
            valueAt.setEa013parcela(sprEa013s.getValorInteger(i, "Parc"));
            valueAt.setEa013nomeparc(sprEa013s.getValorString(i, "Nome Parc"));
            valueAt.setEa013dtvcton(sprEa013s.getValorDate(i, "Vcto Nominal"));
            valueAt.setEa013dtvctor(sprEa013s.getValorDate(i, "Vcto Real"));
            valueAt.setEa013valor(sprEa013s.getValorDecimal(i, "Valor"));
            valueAt.setEa013multa(sprEa013s.getValorDecimal(i, "Multa"));
            valueAt.setEa013juros(sprEa013s.getValorDecimal(i, "Juros"));
            valueAt.setEa013encargos(sprEa013s.getValorDecimal(i, "Encargos"));
            valueAt.setEa013desconto(sprEa013s.getValorDecimal(i, "Desconto"));
            valueAt.setEa013dtlimdesc(sprEa013s.getValorDate(i, "Limite Desc"));
            valueAt.setEa013nomevcton(sprEa013s.getValorString(i, "Nome Vencimento"));
            valueAt.setEa013docfinanc(sprEa013s.getValorInteger(i, "Criação"));
            valueAt.setEa013obs(sprEa013s.getValorString(i, "Obs"));
            valueAt.setAb15((Ab15) controleEa013tipo.getObjetoInSpread(i));
            valueAt.setAb80((Ab80) controleEa013ent.getObjetoInSpread(i));
            ea.addToEa013s(valueAt);
        }

        if (ea.getEa014s() != null) ea.getEa014s().clear();
        for (int i = 0; i < sprEa014s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea014 valueAt = (Ea014) sprEa014s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea014();
            valueAt.setEa014seq(sprEa014s.getValorInteger(i, "Seq"));
            valueAt.setAb50((Ab50) controleEa014item.getObjetoInSpread(i));
            valueAt.setEa014qt(sprEa014s.getValorDecimal(i, "Quantidade"));
            valueAt.setEa014unit(sprEa014s.getValorDecimal(i, "Unitário"));
            valueAt.setEa014total(sprEa014s.getValorDecimal(i, "Total"));
            valueAt.setEa014data(sprEa014s.getValorDate(i, "Data"));
            valueAt.setAb15((Ab15) controleEa014tipo.getObjetoInSpread(i));
            valueAt.setEa014num(sprEa014s.getValorInteger(i, "Número"));
            valueAt.setEa014saldo(sprEa014s.getValorDecimal(i, "Sdo Doc Estoque"));
            valueAt.setAb17((Ab17) controleEa014pfcd.getObjetoInSpread(i));
            valueAt.setAb16((Ab16) controleEa014pccd.getObjetoInSpread(i));
            valueAt.setAb13((Ab13) controleEa014cfop.getObjetoInSpread(i));
            valueAt.setAb19ByEa014natoper((Ab19) controleEa014natOper.getObjetoInSpread(i));
            valueAt.setAb19ByEa014dipamb((Ab19) controleEa014dipamb.getObjetoInSpread(i));
            valueAt.setAb19ByEa014csticms((Ab19) controleEa014csticms.getObjetoInSpread(i));
            valueAt.setAb19ByEa014cstipi((Ab19) controleEa014cstipi.getObjetoInSpread(i));
            valueAt.setAb19ByEa014cstpis((Ab19) controleEa014cstpis.getObjetoInSpread(i));
            valueAt.setAb19ByEa014cstcofins((Ab19) controleEa014cstcofins.getObjetoInSpread(i));
            valueAt.setAb19ByEa014csosn((Ab19) controleEa014csosn.getObjetoInSpread(i));

            valueAt.setAb10((Ab10) controleEa014ncm.getObjetoInSpread(i));
            valueAt.setEa014codenqlegal(sprEa014s.getValorString(i,"Enq Legal IPI"));
            valueAt.setEa014obs(sprEa014s.getValorString(i,"Obs Fiscal"));
            valueAt.setAb80((Ab80) controleEa014ent.getObjetoInSpread(i));
            valueAt.setEa014lote(sprEa014s.getValorString(i, "Lote"));
            valueAt.setEa014serie(sprEa014s.getValorString(i, "Série"));
            ea.addToEa014s(valueAt);
        }

        if (ea.getEa016s() != null) ea.getEa016s().clear();
        for (int i = 0; i < sprEa016s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea016 valueAt = (Ea016) sprEa016s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea016();
            super.setMensagem("Gravando Documentos Referenciados");
            valueAt.setAb15((Ab15) controleEa016TipoDocRef.getObjetoInSpread(i));
            valueAt.setEa016num(sprEa016s.getValorInteger(i, "Número"));
            valueAt.setEa016data(sprEa016s.getValorDate(i, "Data"));
            valueAt.setAb80((Ab80) controleEa016ent.getObjetoInSpread(i));
            valueAt.setEa016ecfserie(sprEa016s.getValorString(i, "ECF Série"));
            ea.addToEa016s(valueAt);
        }

        if (ea.getEa017s() != null) ea.getEa017s().clear();
        for (int i = 0; i < sprEa017s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea017 valueAt = (Ea017) sprEa017s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea017();
            valueAt.setAa30((Aa30) controleEa017user.getObjetoInSpread(i));
            valueAt.setEa017data(sprEa017s.getValorDate(i, "Data"));
            valueAt.setEa017hora(sprEa017s.getValorTime(i, "Hora"));
            ea.addToEa017s(valueAt);
        }

        if (ea.getEa03s() != null) ea.getEa03s().clear();
        super.setMensagem("Gravando Lançamentos Contábeis");
        for (int i = 0; i < sprEa03s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea03 valueAt = (Ea03) sprEa03s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea03();
            valueAt.setEa03lct(sprEa03s.getValorInteger(i, "Lcto"));
            valueAt.setAb21ByEa03ctadeb((Ab21) controleEa03deb.getObjetoInSpread(i));
            valueAt.setAb21ByEa03ctacred((Ab21) controleEa03cred.getObjetoInSpread(i));
            valueAt.setEa03ctacc(sprEa03s.getValorInteger(i, "Integração"));
            valueAt.setEa03valor(sprEa03s.getValorDecimal(i, "Valor"));
            valueAt.setEa03ci(sprEa03s.getValorInteger(i, "CI"));
            valueAt.setEa03hist(sprEa03s.getValorString(i, "Histórico"));
            valueAt.setEa03origem(sprEa03s.getValorInteger(i, "Origem"));
            valueAt.setEa03slf(sprEa03s.getValorBoolean(i,"Lcto Exclusivo LF").booleanValue() ? 1 : 0);
            ea.addToEa03s(valueAt);
        }

        if (ea.getEa04s() != null) ea.getEa04s().clear();
        super.setMensagem("Gravando Lançamentos Fiscais");
        for (int i = 0; i < sprEa04s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea04 valueAt = (Ea04) sprEa04s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea04();

            valueAt.setAb17((Ab17) controleEa04pfcd.getObjetoInSpread(i));
            valueAt.setAb13((Ab13) controleEa04cfop.getObjetoInSpread(i));
            valueAt.setEa04txicms(sprEa04s.getValorDecimal(i, "Tx ICMS"));
            valueAt.setEa04data(sprEa04s.getValorDate(i, "Data"));
            valueAt.setEa04vlrcontabil(sprEa04s.getValorDecimal(i, "Vlr Contábil"));
            valueAt.setEa04qt(sprEa04s.getValorDecimal(i, "Quantidade"));
            valueAt.setEa04valor(sprEa04s.getValorDecimal(i, "Valor"));
            valueAt.setEa04desconto(sprEa04s.getValorDecimal(i, "Desconto"));
            valueAt.setEa04bcicms(sprEa04s.getValorDecimal(i, "BC ICMS"));
            valueAt.setEa04icms(sprEa04s.getValorDecimal(i, "ICMS"));
            valueAt.setEa04isentasicms(sprEa04s.getValorDecimal(i, "Isentas ICMS"));
            valueAt.setEa04outrasicms(sprEa04s.getValorDecimal(i, "Outras ICMS"));
            valueAt.setEa04bcipi(sprEa04s.getValorDecimal(i, "BC IPI"));
            valueAt.setEa04ipi(sprEa04s.getValorDecimal(i, "IPI"));
            valueAt.setEa04isentasipi(sprEa04s.getValorDecimal(i, "Isentas IPI"));
            valueAt.setEa04outrasipi(sprEa04s.getValorDecimal(i, "Outras IPI"));
            valueAt.setEa04obs(sprEa04s.getValorString(i, "Observações"));
            valueAt.setEa04vlrgia(sprEa04s.getValorDecimal(i, "Vlr Gia"));
            valueAt.setEa04bcicmsst(sprEa04s.getValorDecimal(i, "BC ICMS ST"));
            valueAt.setEa04txicmsst(sprEa04s.getValorDecimal(i, "Tx ICMS ST"));
            valueAt.setEa04icmsst(sprEa04s.getValorDecimal(i, "ICMS ST"));
            valueAt.setEa04codantst(sprEa04s.getValorInteger(i, "Antecipação Tributária"));
            valueAt.setEa04item991(sprEa04s.getValorDecimal(i, "Frete"));
            valueAt.setEa04item992(sprEa04s.getValorDecimal(i, "Seguro"));
            valueAt.setEa04item993(sprEa04s.getValorDecimal(i, "PIS/COFINS"));
            valueAt.setEa04item997(sprEa04s.getValorDecimal(i, "Complem Valor/ICMS"));
            valueAt.setEa04item998(sprEa04s.getValorDecimal(i, "Serviços Não Tributados"));
            valueAt.setEa04item999(sprEa04s.getValorDecimal(i,"Outras Despesas"));
            valueAt.setEa04icmsstcomp(sprEa04s.getValorDecimal(i, "ICMS ST Comp"));
            valueAt.setEa04bcicmsstrem(sprEa04s.getValorDecimal(i, "BC ICMS ST Remessa"));
            valueAt.setEa04icmsstrem(sprEa04s.getValorDecimal(i, "ICMS ST Remessa"));
            valueAt.setEa04apuripi(sprEa04s.getValorInteger(i, "Apuração Ipi"));
            valueAt.setEa04st(sprEa04s.getValorInteger(i, "Operação com ST"));
            valueAt.setAb19((Ab19) controleEa04dipamb.getObjetoInSpread(i));
            valueAt.setEa04vlrdipamb(sprEa04s.getValorDecimal(i, "Valor Dipam B"));
            valueAt.setAa60((Aa60) controleEa04uf.getObjetoInSpread(i));
            ea.addToEa04s(valueAt);
        }

        if (ea.getEa05s() != null) ea.getEa05s().clear();
        if (ea.getEa01ls().equals(1)) {
            if (txtEa05serv.getValorDecimal().compareTo(0.0) > 0
                    || txtEa05mat.getValorDecimal().compareTo(0.0) > 0
                    || txtEa05subemp.getValorDecimal().compareTo(0.0) > 0
                    || txtEa05isento.getValorDecimal().compareTo(0.0) > 0) {
                if (ea05 == null) ea05 = new Ea05();
                ea05.setAb19ByEa05tiposerv((Ab19) controleEa05tiposerv.getObjeto());
                ea05.setAb19ByEa05cfps((Ab19) controleEa05cfps.getObjeto());
                ea05.setAb19ByEa05recol((Ab19) controleEa05recol.getObjeto());
                ea05.setEa05tipoiss(cmbEa05tipoiss.getStartNumber(1));
                ea05.setEa05serv(txtEa05serv.getValorDecimal());
                ea05.setEa05mat(txtEa05mat.getValorDecimal());
                ea05.setEa05subemp(txtEa05subemp.getValorDecimal());
                ea05.setEa05bciss(txtEa05bciss.getValorDecimal());
                ea05.setEa05txiss(txtEa05txiss.getValorDecimal());
                ea05.setEa05iss(txtEa05iss.getValorDecimal());
                ea05.setEa05isento(txtEa05isento.getValorDecimal());
                ea05.setEa05remdev(txtEa05remdev.getValorDecimal());
                ea05.setEa05obs(txtEa05obs.getValorString());
                ea05.setEa05obsvalor(txtEa05obsvalor.getValorDecimal());
                ea.addToEa05s(ea05);
            }
        }
    }
}
